/*
 * Holds one appliance's cloud payload (id, numeric type and a data block with arrays of
 * measurements and withdrawals) and flattens it into lists of model objects. convertMeasurements
 * makes one CloudApplianceDataModel per measurement, copying the appliance id and type onto each
 * and wrapping the sensor readings in a DataModel. convertWithdrawals makes one Withdrawal per
 * entry in the same way. Both read the shared data field, and each call builds a new list. The
 * nested holder classes are inner rather than static, so creating them in code requires an
 * enclosing instance.
 */
package com.syrivan.smarthome.data.json.appliance;

import com.syrivan.smarthome.data.datamodel.appliance.data.CloudApplianceDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.Withdrawal;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.DataModel;

import java.util.ArrayList;
import java.util.List;

public class CloudApplianceJson {

    // mapped variables

    private String appliance_id;
    /**
     * Copied unchanged onto every converted measurement.
     */
    private int type;
    /**
     * May be null. Both converters then return an empty list instead of failing.
     */
    private CloudApplianceData data;

    /**
     * Returns one item per measurement, in array order. The result is an empty list when data or
     * its measurement array is null.
     */
    public List<CloudApplianceDataModel> convertMeasurements() {
        List<CloudApplianceDataModel> applianceDataList = new ArrayList<>();
        if (data != null && data.getMeasurement() != null) {
            for (int index = 0; index < data.getMeasurement().length; index++) {
                CloudApplianceDataModel item = new CloudApplianceDataModel();
                CloudApplianceData.CloudApplianceMeasurement measurement = data.getMeasurement()[index];
                DataModel dataModel = new DataModel();
                // The id and type come from this object and are repeated on every item, so each
                // item can be used without the parent.
                item.setAppliance_id(appliance_id);
                item.setType(type);
                // Only timestamp is carried over. The measurement's date field is not copied.
                item.setTimestamp(measurement.getTimestamp());
                // Copies the five readings into the DataModel. For example, temperature 21.5 and
                // humidity 40 produce a DataModel with those values, and any reading absent from
                // the payload stays 0.
                dataModel.setTemperature(measurement.getTemperature());
                dataModel.setHumidity(measurement.getHumidity());
                dataModel.setPressure(measurement.getPressure());
                dataModel.setFlowrate(measurement.getFlowrate());
                dataModel.setTemperature_guard(measurement.getTemperature_guard());
                item.setData(dataModel);
                applianceDataList.add(item);
            }
        }
        return applianceDataList;
    }

    /**
     * Returns one Withdrawal per array entry, in order, or an empty list when data or the
     * withdrawals array is null.
     */
    public List<Withdrawal> convertWithdrawals() {
        List<Withdrawal> withdrawals = new ArrayList<>();
        if (data != null && data.getWithdrawals() != null) {
            for (int index = 0; index < data.getWithdrawals().length; index++) {
                Withdrawal withdrawal = new Withdrawal();
                CloudApplianceData.CloudWithdrawal cloudWithdrawal = data.getWithdrawals()[index];
                // The id comes from this object, not from the withdrawal's own applianceId. The
                // withdrawal's timestamp is not copied.
                withdrawal.setAppliance_id(appliance_id);
                withdrawal.setStarttime(cloudWithdrawal.getStarttime());
                withdrawal.setStoptime(cloudWithdrawal.getStoptime());
                withdrawal.setMaxflowrate(cloudWithdrawal.getMaxflowrate());
                withdrawal.setWaterconsumption(cloudWithdrawal.getWaterconsumption());
                withdrawals.add(withdrawal);
            }
        }
        return withdrawals;
    }

    public String getAppliance_id() {
        return appliance_id;
    }

    public CloudApplianceData getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setAppliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    public void setData(CloudApplianceData data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Payload block holding two arrays. Either array may be null on its own, and each converter
     * checks only the array it uses.
     */
    public class CloudApplianceData {

        private CloudApplianceMeasurement[] measurement;
        private CloudWithdrawal[] withdrawals;

        public CloudApplianceMeasurement[] getMeasurement() {
            return measurement;
        }

        public CloudWithdrawal[] getWithdrawals() { return withdrawals; }

        public void setMeasurement(CloudApplianceMeasurement[] measurement) {
            this.measurement = measurement;
        }

        public void setWithdrawals(CloudWithdrawal[] withdrawals) { this.withdrawals = withdrawals; }

        /**
         * One withdrawal record. Its float fields are 0 when never set.
         */
        public class CloudWithdrawal {

            private String applianceId;
            private float maxflowrate;
            private String starttime;
            private String stoptime;
            private String timestamp;
            private float waterconsumption;

            public String getApplianceId() { return applianceId; }

            public float getMaxflowrate() { return maxflowrate; }

            public String getStarttime() { return starttime; }

            public String getStoptime() { return stoptime; }

            public String getTimestamp() { return timestamp; }

            public float getWaterconsumption() { return waterconsumption; }

            public void setApplianceId(String applianceId) { this.applianceId = applianceId; }

            public void setMaxflowrate(float maxflowrate) { this.maxflowrate = maxflowrate; }

            public void setStarttime(String starttime) { this.starttime = starttime; }

            public void setStoptime(String stoptime) { this.stoptime = stoptime; }

            public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

            public void setWaterconsumption(float waterconsumption) { this.waterconsumption = waterconsumption; }
        }

        /**
         * One measurement record. Both date and timestamp are strings, and convertMeasurements
         * reads only timestamp.
         */
        public class CloudApplianceMeasurement {

            private String date;
            private float flowrate;
            private float humidity;
            private float pressure;
            private float temperature;
            private float temperature_guard;
            private String timestamp;

            public String getDate() {
                return date;
            }

            public float getFlowrate() {
                return flowrate;
            }

            public float getHumidity() {
                return humidity;
            }

            public float getPressure() {
                return pressure;
            }

            public float getTemperature() {
                return temperature;
            }

            public float getTemperature_guard() {
                return temperature_guard;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setFlowrate(float flowrate) {
                this.flowrate = flowrate;
            }

            public void setHumidity(float humidity) {
                this.humidity = humidity;
            }

            public void setPressure(float pressure) {
                this.pressure = pressure;
            }

            public void setTemperature(float temperature) {
                this.temperature = temperature;
            }

            public void setTemperature_guard(float temperature_guard) {
                this.temperature_guard = temperature_guard;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

        }
    }
}
