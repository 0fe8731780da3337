/*
 * Routes operations for 38 model classes to code for each class, chosen by an if/else chain over
 * Class objects. Schema building (b), table names (e), checks of an opened file (j), instance
 * creation (h), copying into a realm (a) and direct row writes (f for one object, g for many) test
 * the classes that modelClasses holds and d returns. Most branches call static methods of a class
 * paired with the model, b1 for LocationInsuranceModel for instance, while a few models are
 * handled here field by field. Copy and write calls pass one cache through nested calls so a
 * linked object is handled once, and other classes end in the exception o_2.c builds.
 */
package io.realm;

import app.common.util.text.StringConcat;
import app.data.local.realm.model.RealmString;
import app.data.local.realm.model.RealmTestObject;

import com.syrivan.smarthome.data.datamodel.ApplianceStatusModel;
import com.syrivan.smarthome.data.datamodel.InsuranceModel;
import com.syrivan.smarthome.data.datamodel.LocationInsuranceModel;
import com.syrivan.smarthome.data.datamodel.LocationModel;
import com.syrivan.smarthome.data.datamodel.NotificationHistoryModel;
import com.syrivan.smarthome.data.datamodel.RoomModel;
import com.syrivan.smarthome.data.datamodel.WiFiNetworkModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceParams;
import com.syrivan.smarthome.data.datamodel.appliance.CloudApplianceThreshold;
import com.syrivan.smarthome.data.datamodel.appliance.Config;
import com.syrivan.smarthome.data.datamodel.appliance.data.AggregatedCloudApplianceDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.AggregatedCloudApplianceWeekDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.AverageMeasurement;
import com.syrivan.smarthome.data.datamodel.appliance.data.CloudApplianceDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.Command;
import com.syrivan.smarthome.data.datamodel.appliance.data.Installer;
import com.syrivan.smarthome.data.datamodel.appliance.data.LatestData;
import com.syrivan.smarthome.data.datamodel.appliance.data.LatestMeasurement;
import com.syrivan.smarthome.data.datamodel.appliance.data.State;
import com.syrivan.smarthome.data.datamodel.appliance.data.Withdrawal;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedMeasurementDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedWeekDataModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedWithdrawal;
import com.syrivan.smarthome.data.datamodel.appliance.data.data.DataModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.datamodel.notification.ProfileCloudNotificationModel;
import com.syrivan.smarthome.data.datamodel.user.EmergencyContact;
import com.syrivan.smarthome.data.datamodel.user.IotAttributesModel;
import com.syrivan.smarthome.data.datamodel.user.ShopAttributesModel;
import com.syrivan.smarthome.data.datamodel.user.UserAddress;
import com.syrivan.smarthome.data.datamodel.user.UserAttributesModel;
import com.syrivan.smarthome.data.datamodel.user.UserModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceUpdateModel;
import com.syrivan.smarthome.data.json.Address;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.log.RealmLog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import s.b.a;
import s.b.a2;
import s.b.b0;
import s.b.b1;
import s.b.b2;
import s.b.d0;
import s.b.d1;
import s.b.d2;
import s.b.e;
import s.b.f0;
import s.b.f1;
import s.b.f2;
import s.b.g;
import s.b.h0;
import s.b.h2;
import s.b.i;
import s.b.j0;
import s.b.k;
import s.b.l0;
import s.b.l1;
import s.b.m2;
import s.b.o1;
import s.b.o2;
import s.b.p0;
import s.b.q2;
import s.b.q_2;
import s.b.r0;
import s.b.s1;
import s.b.s2;
import s.b.s_2;
import s.b.t0;
import s.b.u1;
import s.b.u2;
import s.b.u_2;
import s.b.v0;
import s.b.v1;
import s.b.w2;
import s.b.w_2;
import s.b.x0;
import s.b.x1;
import s.b.y;
import s.b.y2.c;
import s.b.y2.n;
import s.b.y2.o_2;
import s.b.z0;

/**
 * Marked with the Realm module annotation and extending o_2, whose methods the single-letter
 * overrides below replace. No instance fields are declared, so the only data these methods share
 * is the static class set and the cache maps passed in by callers.
 */
@RealmModule
public class DefaultRealmModuleMediator extends o_2 {

    /**
     * Fixed set of model classes served here, filled once when the class loads and handed out by
     * d. The dispatch chains in the methods below test these same classes in the same order, so a
     * model added here also needs a branch in each chain, or calls for it reach the o_2.c
     * exception.
     */
    public static final Set<Class<? extends u1>> modelClasses;
    static {
        // A HashSet keeps no insertion order, so code that iterates modelClasses sees the classes
        // in hash order, not in the order of the add calls below; adding the same class twice
        // would be ignored without error.
        Set<Class<? extends u1>> modelClassSet = new HashSet<Class<? extends u1>>();
        // Thirty-eight classes are added in all; the branches of b, e, g, a, h, j and f follow
        // this same sequence, which makes a missing or extra branch easy to spot by comparing
        // positions.
        modelClassSet.add(LocationInsuranceModel.class);
        modelClassSet.add(AggregatedWeekDataModel.class);
        modelClassSet.add(LatestMeasurement.class);
        modelClassSet.add(ApplianceParams.class);
        modelClassSet.add(Config.class);
        modelClassSet.add(RealmString.class);
        modelClassSet.add(Command.class);
        modelClassSet.add(ApplianceModel.class);
        modelClassSet.add(DataModel.class);
        modelClassSet.add(UserAddress.class);
        modelClassSet.add(UserAttributesModel.class);
        modelClassSet.add(LocationModel.class);
        modelClassSet.add(IotAttributesModel.class);
        modelClassSet.add(ProfileCloudNotificationModel.class);
        modelClassSet.add(RoomModel.class);
        modelClassSet.add(AggregatedCloudApplianceWeekDataModel.class);
        modelClassSet.add(ShopAttributesModel.class);
        modelClassSet.add(Address.class);
        modelClassSet.add(NotificationHistoryModel.class);
        modelClassSet.add(ApplianceUpdateModel.class);
        modelClassSet.add(AggregatedWithdrawal.class);
        modelClassSet.add(UserModel.class);
        modelClassSet.add(AggregatedDataModel.class);
        modelClassSet.add(Withdrawal.class);
        modelClassSet.add(CloudApplianceDataModel.class);
        modelClassSet.add(InsuranceModel.class);
        modelClassSet.add(LatestData.class);
        modelClassSet.add(CloudApplianceThreshold.class);
        modelClassSet.add(Installer.class);
        modelClassSet.add(ApplianceStatusModel.class);
        modelClassSet.add(State.class);
        modelClassSet.add(WiFiNetworkModel.class);
        modelClassSet.add(RealmTestObject.class);
        modelClassSet.add(AverageMeasurement.class);
        modelClassSet.add(AggregatedMeasurementDataModel.class);
        modelClassSet.add(EmergencyContact.class);
        modelClassSet.add(CloudApplianceNotificationModel.class);
        modelClassSet.add(AggregatedCloudApplianceDataModel.class);
        // The unmodifiable view makes any add or remove by a caller of d throw
        // UnsupportedOperationException, and modelClassSet is a local variable, so no other code
        // keeps a writable reference to the set.
        modelClasses = Collections.unmodifiableSet(modelClassSet);
    }

    /**
     * Returns an x1 for one model class, working on the a2 passed in. Most classes hand schema to
     * the static i of their paired class and return its result. ApplianceModel, LocationModel,
     * ProfileCloudNotificationModel, RoomModel, AggregatedCloudApplianceWeekDataModel,
     * NotificationHistoryModel, UserModel, CloudApplianceDataModel, InsuranceModel,
     * WiFiNetworkModel, RealmTestObject, EmergencyContact and AggregatedCloudApplianceDataModel
     * are laid out here, field by field.
     */
    @Override
    public x1 b(Class<? extends u1> clazz, a2 schema) {
        // A null class fails at this point with a NullPointerException carrying this message,
        // rather than at the first clazz.equals call, which would throw without it.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Delegating branches pass the whole a2 to the paired class's i, so whatever that call
        // adds to schema lands in the same object the inline branches below read and extend.
        if (clazz.equals(LocationInsuranceModel.class)) {
            return b1.i(schema);
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            return k.i(schema);
        } else if (clazz.equals(LatestMeasurement.class)) {
            return z0.i(schema);
        } else if (clazz.equals(ApplianceParams.class)) {
            return q_2.i(schema);
        } else if (clazz.equals(Config.class)) {
            return j0.i(schema);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is set up through b2.i both when asked for directly and, inside the
            // LocationModel branch, when it is needed as the element class of emergency_contacts.
            return b2.i(schema);
        } else if (clazz.equals(Command.class)) {
            return h0.i(schema);
        } else if (clazz.equals(ApplianceModel.class)) {
            // ApplianceModel is laid out here rather than delegated. When schema.b returns false
            // for its name, schema.c supplies the x1 and every field is added in the order below;
            // when it returns true, the else branch returns schema.d for that name and nothing is
            // added.
            List<String> fieldNames = s.b.o_2.d;
            x1 objectSchema;
            // The same name string is passed to schema.b, schema.c and schema.d in this branch, so
            // renaming the class means changing all three literals together with the table name e
            // returns.
            if (!schema.b("ApplianceModel")) {
                objectSchema = schema.c("ApplianceModel");
                // appliance_id is the one field of this class added with true in the second and
                // third flag positions; it is also the value that a and g search the key column
                // for when they look up an existing row.
                objectSchema.b("appliance_id", RealmFieldType.STRING, true, true, false);
                // The fifth flag is true for every INTEGER and BOOLEAN field of this class and
                // false for every STRING field, including appliance_id.
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("createdAt", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("type", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("roomId", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("serial_number", RealmFieldType.STRING, false, false, false);
                objectSchema.b("installation_date", RealmFieldType.STRING, false, false, false);
                objectSchema.b("version", RealmFieldType.STRING, false, false, false);
                // Before each link field is added, its target class is set up through the target's
                // own i when schema.b returns false for the target name, so schema.d is only asked
                // for the target after that step; the same guard precedes every OBJECT and LIST
                // field below.
                if (!schema.b("Config")) {
                    j0.i(schema);
                }
                objectSchema.a("config", RealmFieldType.OBJECT, schema.d("Config"));
                if (!schema.b("ApplianceParams")) {
                    q_2.i(schema);
                }
                // params links to ApplianceParams, set up through q_2.i when needed; in a the same
                // link is copied through q_2.h, and in g its row is written through q_2.j.
                objectSchema.a("params", RealmFieldType.OBJECT, schema.d("ApplianceParams"));
                objectSchema.b("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("isDeletable", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("isFrostEnabled", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("timezone", RealmFieldType.STRING, false, false, false);
                objectSchema.b("registration_complete", RealmFieldType.BOOLEAN, false, false, true);
                // state links to State through m2.i here, and m2 is also the class a and g call
                // for State values reached from an ApplianceModel.
                if (!schema.b("State")) {
                    m2.i(schema);
                }
                objectSchema.a("state", RealmFieldType.OBJECT, schema.d("State"));
                objectSchema.b("locationId", RealmFieldType.INTEGER, false, false, true);
                if (!schema.b("ApplianceStatusModel")) {
                    s_2.i(schema);
                }
                // status is the one LIST field in this class, holding ApplianceStatusModel
                // elements; it is the list that g clears and refills through LinkView and that a
                // clears and refills through t.
                objectSchema.a("status", RealmFieldType.LIST, schema.d("ApplianceStatusModel"));
                if (!schema.b("LatestData")) {
                    x0.i(schema);
                }
                objectSchema.a("data_latest", RealmFieldType.OBJECT, schema.d("LatestData"));
                if (!schema.b("Command")) {
                    h0.i(schema);
                }
                objectSchema.a("command", RealmFieldType.OBJECT, schema.d("Command"));
                // firstNotification and secondNotification both target
                // CloudApplianceNotificationModel, so this guard is tested twice with the same
                // name; d0.i is reached the second time only if schema.b still returns false after
                // the first call.
                if (!schema.b("CloudApplianceNotificationModel")) {
                    d0.i(schema);
                }
                objectSchema.a("firstNotification", RealmFieldType.OBJECT, schema.d("CloudApplianceNotificationModel"));
                if (!schema.b("CloudApplianceNotificationModel")) {
                    d0.i(schema);
                }
                objectSchema.a("secondNotification", RealmFieldType.OBJECT, schema.d("CloudApplianceNotificationModel"));
                if (!schema.b("ApplianceUpdateModel")) {
                    u_2.i(schema);
                }
                // updateModel links to ApplianceUpdateModel, the one model here imported from the
                // dataobjects package instead of datamodel; its setup comes from u_2.i.
                objectSchema.a("updateModel", RealmFieldType.OBJECT, schema.d("ApplianceUpdateModel"));
                objectSchema.b("presharedkey", RealmFieldType.STRING, false, false, false);
                if (!schema.b("Installer")) {
                    r0.i(schema);
                }
                // installer links to Installer through r0.i, and the two string fields that follow
                // close the layout, which has thirty-two fields in all counting appliance_id.
                objectSchema.a("installer", RealmFieldType.OBJECT, schema.d("Installer"));
                objectSchema.b("installation_id", RealmFieldType.STRING, false, false, false);
                objectSchema.b("calculate_average_since", RealmFieldType.STRING, false, false, false);
            } else {
                // When schema.b returns true for the name, the fields above are skipped and the
                // result of schema.d is returned as is.
                objectSchema = schema.d("ApplianceModel");
            }
            return objectSchema;
        } else if (clazz.equals(DataModel.class)) {
            return l0.i(schema);
        } else if (clazz.equals(UserAddress.class)) {
            return o2.i(schema);
        } else if (clazz.equals(UserAttributesModel.class)) {
            return q2.i(schema);
        } else if (clazz.equals(LocationModel.class)) {
            // LocationModel follows the same pattern, but its flagged field is the INTEGER id with
            // all three flags true; a finds rows of this class by that long through table.g.
            List<String> fieldNames = d1.e;
            x1 objectSchema;
            if (!schema.b("LocationModel")) {
                objectSchema = schema.c("LocationModel");
                objectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
                objectSchema.b("name", RealmFieldType.STRING, false, false, false);
                if (!schema.b("Address")) {
                    a.i(schema);
                }
                objectSchema.a("address", RealmFieldType.OBJECT, schema.d("Address"));
                objectSchema.b("type", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("currency", RealmFieldType.STRING, false, false, false);
                objectSchema.b("water_cost", RealmFieldType.DOUBLE, false, false, true);
                objectSchema.b("energy_cost", RealmFieldType.DOUBLE, false, false, true);
                objectSchema.b("heating_type", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("default_water_cost", RealmFieldType.DOUBLE, false, false, true);
                objectSchema.b("default_energy_cost", RealmFieldType.DOUBLE, false, false, true);
                objectSchema.b("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("isDeletable", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("emergency_shutdown_enable", RealmFieldType.BOOLEAN, false, false, true);
                // emergency_contacts is a LIST of RealmString and cloudNotificationList a LIST of
                // CloudApplianceNotificationModel; each element class is set up through b2.i or
                // d0.i before its list field is added.
                if (!schema.b("RealmString")) {
                    b2.i(schema);
                }
                objectSchema.a("emergency_contacts", RealmFieldType.LIST, schema.d("RealmString"));
                if (!schema.b("CloudApplianceNotificationModel")) {
                    d0.i(schema);
                }
                objectSchema.a("cloudNotificationList", RealmFieldType.LIST, schema.d("CloudApplianceNotificationModel"));
                objectSchema.b("timezone", RealmFieldType.STRING, false, false, false);
                // insurance links to LocationInsuranceModel, set up through b1.i; a copies this
                // link through b1.h and g writes it through b1.j.
                if (!schema.b("LocationInsuranceModel")) {
                    b1.i(schema);
                }
                objectSchema.a("insurance", RealmFieldType.OBJECT, schema.d("LocationInsuranceModel"));
            } else {
                objectSchema = schema.d("LocationModel");
            }
            return objectSchema;
        } else if (clazz.equals(IotAttributesModel.class)) {
            return v0.i(schema);
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            // ProfileCloudNotificationModel has only scalar fields, so no guard calls appear; its
            // flagged field comes second, after the plain INTEGER _id.
            List<String> fieldNames = l1.c;
            x1 objectSchema;
            if (!schema.b("ProfileCloudNotificationModel")) {
                objectSchema = schema.c("ProfileCloudNotificationModel");
                objectSchema.b("_id", RealmFieldType.INTEGER, false, false, true);
                // notification_id is the STRING given true, true, false, and it is the value a
                // passes to table.h or table.i when looking for a row to update.
                objectSchema.b("notification_id", RealmFieldType.STRING, true, true, false);
                objectSchema.b("category", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("is_read", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("timestamp", RealmFieldType.STRING, false, false, false);
                objectSchema.b("notification_type", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("appliance_id", RealmFieldType.STRING, false, false, false);
                objectSchema.b("location_id", RealmFieldType.STRING, false, false, false);
                objectSchema.b("cloudTitle", RealmFieldType.STRING, false, false, false);
                objectSchema.b("cloudMessage", RealmFieldType.STRING, false, false, false);
                objectSchema.b("insurance_id", RealmFieldType.STRING, false, false, false);
                objectSchema.b("appliance_name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("location_name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("insurance_name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("insurance_hotline", RealmFieldType.STRING, false, false, false);
                objectSchema.b("insurance_email", RealmFieldType.STRING, false, false, false);
                objectSchema.b("title", RealmFieldType.STRING, false, false, false);
                objectSchema.b("description", RealmFieldType.STRING, false, false, false);
                objectSchema.b("web_url", RealmFieldType.STRING, false, false, false);
                objectSchema.b("button_label", RealmFieldType.STRING, false, false, false);
            } else {
                objectSchema = schema.d("ProfileCloudNotificationModel");
            }
            return objectSchema;
        } else if (clazz.equals(RoomModel.class)) {
            // RoomModel is flagged on its INTEGER id with all three flags true, the same long that
            // a searches through table.g.
            List<String> fieldNames = f2.c;
            x1 objectSchema;
            if (!schema.b("RoomModel")) {
                objectSchema = schema.c("RoomModel");
                objectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
                objectSchema.b("name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("locationId", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("type", RealmFieldType.INTEGER, false, false, true);
                // thresholdTempMax is the one INTEGER field in this class added with false in the
                // fifth position, unlike id, locationId, type and room_type.
                objectSchema.b("thresholdTempMax", RealmFieldType.INTEGER, false, false, false);
                objectSchema.b("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("isDeletable", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("room_type", RealmFieldType.INTEGER, false, false, true);
            } else {
                objectSchema = schema.d("RoomModel");
            }
            return objectSchema;
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            // This class wraps one OBJECT link, data, to AggregatedWeekDataModel, set up through
            // k.i first when schema.b returns false; appliance_id is its flagged STRING field.
            List<String> fieldNames = e.c;
            x1 objectSchema;
            if (!schema.b("AggregatedCloudApplianceWeekDataModel")) {
                objectSchema = schema.c("AggregatedCloudApplianceWeekDataModel");
                objectSchema.b("appliance_id", RealmFieldType.STRING, true, true, false);
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                if (!schema.b("AggregatedWeekDataModel")) {
                    k.i(schema);
                }
                objectSchema.a("data", RealmFieldType.OBJECT, schema.d("AggregatedWeekDataModel"));
            } else {
                objectSchema = schema.d("AggregatedCloudApplianceWeekDataModel");
            }
            return objectSchema;
        } else if (clazz.equals(ShopAttributesModel.class)) {
            return h2.i(schema);
        } else if (clazz.equals(Address.class)) {
            return a.i(schema);
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            // NotificationHistoryModel has only scalar fields, an INTEGER id with all three flags
            // true followed by four strings and two booleans, so no other class is set up from
            // here.
            List<String> fieldNames = f1.c;
            x1 objectSchema;
            if (!schema.b("NotificationHistoryModel")) {
                objectSchema = schema.c("NotificationHistoryModel");
                objectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
                objectSchema.b("serverId", RealmFieldType.STRING, false, false, false);
                objectSchema.b("location", RealmFieldType.STRING, false, false, false);
                objectSchema.b("date", RealmFieldType.STRING, false, false, false);
                objectSchema.b("msg", RealmFieldType.STRING, false, false, false);
                objectSchema.b("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("isDeletable", RealmFieldType.BOOLEAN, false, false, true);
            } else {
                objectSchema = schema.d("NotificationHistoryModel");
            }
            return objectSchema;
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            return u_2.i(schema);
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            return s.b.m.i(schema);
        } else if (clazz.equals(UserModel.class)) {
            // UserModel's flagged field is the STRING uid; it links to three attribute classes,
            // each set up by its own i (q2, v0 and h2) when schema.b returns false, in the order
            // of the three link fields.
            List<String> fieldNames = s2.c;
            x1 objectSchema;
            if (!schema.b("UserModel")) {
                objectSchema = schema.c("UserModel");
                objectSchema.b("uid", RealmFieldType.STRING, true, true, false);
                objectSchema.b("token", RealmFieldType.STRING, false, false, false);
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                if (!schema.b("UserAttributesModel")) {
                    q2.i(schema);
                }
                objectSchema.a("user_attributes", RealmFieldType.OBJECT, schema.d("UserAttributesModel"));
                if (!schema.b("IotAttributesModel")) {
                    v0.i(schema);
                }
                objectSchema.a("iot_attributes", RealmFieldType.OBJECT, schema.d("IotAttributesModel"));
                if (!schema.b("ShopAttributesModel")) {
                    h2.i(schema);
                }
                objectSchema.a("shop_attributes", RealmFieldType.OBJECT, schema.d("ShopAttributesModel"));
            } else {
                objectSchema = schema.d("UserModel");
            }
            return objectSchema;
        } else if (clazz.equals(AggregatedDataModel.class)) {
            return g.i(schema);
        } else if (clazz.equals(Withdrawal.class)) {
            return w2.i(schema);
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            // In CloudApplianceDataModel the flagged field is timestamp, a STRING, not the INTEGER
            // id added before it; data links to DataModel, set up through l0.i when needed.
            List<String> fieldNames = b0.c;
            x1 objectSchema;
            if (!schema.b("CloudApplianceDataModel")) {
                objectSchema = schema.c("CloudApplianceDataModel");
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("timestamp", RealmFieldType.STRING, true, true, false);
                objectSchema.b("appliance_id", RealmFieldType.STRING, false, false, false);
                objectSchema.b("type", RealmFieldType.INTEGER, false, false, true);
                if (!schema.b("DataModel")) {
                    l0.i(schema);
                }
                objectSchema.a("data", RealmFieldType.OBJECT, schema.d("DataModel"));
            } else {
                objectSchema = schema.d("CloudApplianceDataModel");
            }
            return objectSchema;
        } else if (clazz.equals(InsuranceModel.class)) {
            List<String> fieldNames = t0.c;
            x1 objectSchema;
            // InsuranceModel is flagged on insurance_id; all its other fields are scalars, and
            // partner and isEditMode, its only BOOLEANs, are the only fields given true in the
            // fifth position.
            if (!schema.b("InsuranceModel")) {
                objectSchema = schema.c("InsuranceModel");
                objectSchema.b("insurance_id", RealmFieldType.STRING, true, true, false);
                objectSchema.b("name", RealmFieldType.STRING, false, false, false);
                objectSchema.b("description", RealmFieldType.STRING, false, false, false);
                objectSchema.b("tandc_label", RealmFieldType.STRING, false, false, false);
                objectSchema.b("partner_data_link", RealmFieldType.STRING, false, false, false);
                objectSchema.b("partner_data_label", RealmFieldType.STRING, false, false, false);
                objectSchema.b("reference_nr_label", RealmFieldType.STRING, false, false, false);
                objectSchema.b("reference_nr_watermark", RealmFieldType.STRING, false, false, false);
                objectSchema.b("acceptance_checkbox_label", RealmFieldType.STRING, false, false, false);
                objectSchema.b("country", RealmFieldType.STRING, false, false, false);
                objectSchema.b("hotline", RealmFieldType.STRING, false, false, false);
                objectSchema.b("email", RealmFieldType.STRING, false, false, false);
                objectSchema.b("partner", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("logo_link", RealmFieldType.STRING, false, false, false);
                objectSchema.b("tandc_link", RealmFieldType.STRING, false, false, false);
                objectSchema.b("tandc_version", RealmFieldType.STRING, false, false, false);
                objectSchema.b("last_update", RealmFieldType.STRING, false, false, false);
                objectSchema.b("isEditMode", RealmFieldType.BOOLEAN, false, false, true);
            } else {
                objectSchema = schema.d("InsuranceModel");
            }
            return objectSchema;
        } else if (clazz.equals(LatestData.class)) {
            return x0.i(schema);
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            return f0.i(schema);
        } else if (clazz.equals(Installer.class)) {
            return r0.i(schema);
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            return s_2.i(schema);
        } else if (clazz.equals(State.class)) {
            return m2.i(schema);
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            // WiFiNetworkModel is flagged on the STRING ssid rather than the INTEGER id added
            // first.
            List<String> fieldNames = u2.c;
            x1 objectSchema;
            if (!schema.b("WiFiNetworkModel")) {
                objectSchema = schema.c("WiFiNetworkModel");
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                // Its INTEGER and BOOLEAN fields take true in the fifth position and its STRING
                // fields, ssid and password, take false.
                objectSchema.b("ssid", RealmFieldType.STRING, true, true, false);
                objectSchema.b("encryptionType", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("rssi", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("channel", RealmFieldType.INTEGER, false, false, true);
                objectSchema.b("isHidden", RealmFieldType.BOOLEAN, false, false, true);
                objectSchema.b("password", RealmFieldType.STRING, false, false, false);
            } else {
                objectSchema = schema.d("WiFiNetworkModel");
            }
            return objectSchema;
        } else if (clazz.equals(RealmTestObject.class)) {
            // RealmTestObject has two fields, the INTEGER test2 carrying all three flags and the
            // STRING test.
            List<String> fieldNames = d2.f;
            x1 objectSchema;
            if (!schema.b("RealmTestObject")) {
                objectSchema = schema.c("RealmTestObject");
                objectSchema.b("test2", RealmFieldType.INTEGER, true, true, true);
                objectSchema.b("test", RealmFieldType.STRING, false, false, false);
            } else {
                objectSchema = schema.d("RealmTestObject");
            }
            return objectSchema;
        } else if (clazz.equals(AverageMeasurement.class)) {
            return w_2.i(schema);
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            return i.i(schema);
        } else if (clazz.equals(EmergencyContact.class)) {
            // EmergencyContact is flagged on a STRING id, and all six of its fields are STRINGs
            // with false in the fifth position.
            List<String> fieldNames = p0.c;
            x1 objectSchema;
            if (!schema.b("EmergencyContact")) {
                objectSchema = schema.c("EmergencyContact");
                objectSchema.b("id", RealmFieldType.STRING, true, true, false);
                objectSchema.b("firstName", RealmFieldType.STRING, false, false, false);
                objectSchema.b("lastName", RealmFieldType.STRING, false, false, false);
                objectSchema.b("email", RealmFieldType.STRING, false, false, false);
                objectSchema.b("phone", RealmFieldType.STRING, false, false, false);
                objectSchema.b("status", RealmFieldType.STRING, false, false, false);
            } else {
                objectSchema = schema.d("EmergencyContact");
            }
            return objectSchema;
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            return d0.i(schema);
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            // Mirrors AggregatedCloudApplianceWeekDataModel: the flagged appliance_id, an INTEGER
            // id and one data link, here to AggregatedDataModel set up through g.i.
            List<String> fieldNames = s.b.c.c;
            x1 objectSchema;
            if (!schema.b("AggregatedCloudApplianceDataModel")) {
                objectSchema = schema.c("AggregatedCloudApplianceDataModel");
                objectSchema.b("appliance_id", RealmFieldType.STRING, true, true, false);
                objectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
                if (!schema.b("AggregatedDataModel")) {
                    g.i(schema);
                }
                objectSchema.a("data", RealmFieldType.OBJECT, schema.d("AggregatedDataModel"));
            } else {
                objectSchema = schema.d("AggregatedCloudApplianceDataModel");
            }
            return objectSchema;
        } else {
            // Any class not matched above is rejected with the exception that o_2.c builds for it;
            // nothing is added to schema in that case.
            throw o_2.c(clazz);
        }
    }

    /**
     * Maps a model class to its table name, which in this chain is the simple class name prefixed
     * with class_; for example LocationModel gives class_LocationModel. j uses the same strings
     * when it asks SharedRealm whether a table exists.
     */
    @Override
    public String e(Class<? extends u1> clazz) {
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Only the returned string literal depends on the branch; no table or schema is read here,
        // so this method works before any realm is opened.
        if (clazz.equals(LocationInsuranceModel.class)) {
            List<String> fieldNames = b1.c;
            return "class_LocationInsuranceModel";
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            List<String> fieldNames = k.d;
            return "class_AggregatedWeekDataModel";
        } else if (clazz.equals(LatestMeasurement.class)) {
            List<String> fieldNames = z0.c;
            return "class_LatestMeasurement";
        } else if (clazz.equals(ApplianceParams.class)) {
            List<String> fieldNames = q_2.c;
            return "class_ApplianceParams";
        } else if (clazz.equals(Config.class)) {
            List<String> fieldNames = j0.d;
            return "class_Config";
        } else if (clazz.equals(RealmString.class)) {
            List<String> fieldNames = b2.d;
            return "class_RealmString";
        } else if (clazz.equals(Command.class)) {
            List<String> fieldNames = h0.c;
            return "class_Command";
        } else if (clazz.equals(ApplianceModel.class)) {
            // ApplianceModel maps to class_ApplianceModel like the rest; its special handling in
            // b, g and a does not change its table name.
            List<String> fieldNames = s.b.o_2.d;
            return "class_ApplianceModel";
        } else if (clazz.equals(DataModel.class)) {
            List<String> fieldNames = l0.c;
            return "class_DataModel";
        } else if (clazz.equals(UserAddress.class)) {
            List<String> fieldNames = o2.c;
            return "class_UserAddress";
        } else if (clazz.equals(UserAttributesModel.class)) {
            List<String> fieldNames = q2.c;
            return "class_UserAttributesModel";
        } else if (clazz.equals(LocationModel.class)) {
            List<String> fieldNames = d1.e;
            return "class_LocationModel";
        } else if (clazz.equals(IotAttributesModel.class)) {
            List<String> fieldNames = v0.c;
            return "class_IotAttributesModel";
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            List<String> fieldNames = l1.c;
            return "class_ProfileCloudNotificationModel";
        } else if (clazz.equals(RoomModel.class)) {
            List<String> fieldNames = f2.c;
            return "class_RoomModel";
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            List<String> fieldNames = e.c;
            return "class_AggregatedCloudApplianceWeekDataModel";
        } else if (clazz.equals(ShopAttributesModel.class)) {
            List<String> fieldNames = h2.c;
            return "class_ShopAttributesModel";
        } else if (clazz.equals(Address.class)) {
            List<String> fieldNames = a.c;
            return "class_Address";
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            List<String> fieldNames = f1.c;
            return "class_NotificationHistoryModel";
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            List<String> fieldNames = u_2.c;
            return "class_ApplianceUpdateModel";
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            List<String> fieldNames = s.b.m.c;
            return "class_AggregatedWithdrawal";
        } else if (clazz.equals(UserModel.class)) {
            List<String> fieldNames = s2.c;
            return "class_UserModel";
        } else if (clazz.equals(AggregatedDataModel.class)) {
            List<String> fieldNames = g.e;
            return "class_AggregatedDataModel";
        } else if (clazz.equals(Withdrawal.class)) {
            List<String> fieldNames = w2.c;
            return "class_Withdrawal";
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            List<String> fieldNames = b0.c;
            return "class_CloudApplianceDataModel";
        } else if (clazz.equals(InsuranceModel.class)) {
            List<String> fieldNames = t0.c;
            return "class_InsuranceModel";
        } else if (clazz.equals(LatestData.class)) {
            List<String> fieldNames = x0.c;
            return "class_LatestData";
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            List<String> fieldNames = f0.c;
            return "class_CloudApplianceThreshold";
        } else if (clazz.equals(Installer.class)) {
            List<String> fieldNames = r0.c;
            return "class_Installer";
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            List<String> fieldNames = s_2.c;
            return "class_ApplianceStatusModel";
        } else if (clazz.equals(State.class)) {
            List<String> fieldNames = m2.c;
            return "class_State";
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            List<String> fieldNames = u2.c;
            return "class_WiFiNetworkModel";
        } else if (clazz.equals(RealmTestObject.class)) {
            List<String> fieldNames = d2.f;
            return "class_RealmTestObject";
        } else if (clazz.equals(AverageMeasurement.class)) {
            List<String> fieldNames = w_2.c;
            return "class_AverageMeasurement";
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            List<String> fieldNames = i.c;
            return "class_AggregatedMeasurementDataModel";
        } else if (clazz.equals(EmergencyContact.class)) {
            List<String> fieldNames = p0.c;
            return "class_EmergencyContact";
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            List<String> fieldNames = d0.c;
            return "class_CloudApplianceNotificationModel";
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            List<String> fieldNames = s.b.c.c;
            return "class_AggregatedCloudApplianceDataModel";
        } else {
            // Unmatched classes get the same o_2.c exception as in b, so a class has a table name
            // here only if it also has a branch in this chain.
            throw o_2.c(clazz);
        }
    }

    /**
     * Writes a collection of unmanaged objects straight into table rows. The first object fixes
     * the model class for the whole batch and goes through the same per-class call f uses; the
     * rest are written here for LocationInsuranceModel, AggregatedWeekDataModel,
     * LatestMeasurement, ApplianceParams, Config, RealmString, Command and ApplianceModel, or
     * handed to the paired class with the live iterator. In the branches written here each later
     * element is cast to the first one's class, so a mixed collection fails with
     * ClassCastException.
     */
    @Override
    public void g(o1 realm, Collection<? extends u1> objects) {
        Iterator<? extends u1> iter = objects.iterator();
        // cache maps each written source object to its row key and is passed into every nested
        // call, so a linked object already written in this batch is linked by its key instead of
        // being written again; its initial capacity is the collection size, though links can add
        // more entries.
        java.util.Map<u1, Long> cache = new java.util.HashMap<u1, Long>(objects.size());
        // An empty collection returns here, before any table, schema or column info is read.
        if (!iter.hasNext()) {
            return;
        }
        // For an instance of n the model class is taken from its superclass, otherwise from the
        // object itself, so both kinds reach the same branch below.
        u1 firstObj = iter.next();
        Class clazz;
        if (firstObj instanceof n) {
            clazz = firstObj.getClass().getSuperclass();
        } else {
            clazz = firstObj.getClass();
        }

        // The first object is passed, with cache, to the same per-class call that f uses for a
        // single object; any key that call returns is not kept here.
        if (clazz.equals(LocationInsuranceModel.class)) {
            b1.j(realm, (LocationInsuranceModel) firstObj, cache);
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            k.j(realm, (AggregatedWeekDataModel) firstObj, cache);
        } else if (clazz.equals(LatestMeasurement.class)) {
            z0.j(realm, (LatestMeasurement) firstObj, cache);
        } else if (clazz.equals(ApplianceParams.class)) {
            q_2.j(realm, (ApplianceParams) firstObj, cache);
        } else if (clazz.equals(Config.class)) {
            j0.j(realm, (Config) firstObj, cache);
        } else if (clazz.equals(RealmString.class)) {
            b2.j(realm, (RealmString) firstObj, cache);
        } else if (clazz.equals(Command.class)) {
            h0.j(realm, (Command) firstObj, cache);
        } else if (clazz.equals(ApplianceModel.class)) {
            s.b.o_2.h(realm, (ApplianceModel) firstObj, cache);
        } else if (clazz.equals(DataModel.class)) {
            l0.j(realm, (DataModel) firstObj, cache);
        } else if (clazz.equals(UserAddress.class)) {
            o2.j(realm, (UserAddress) firstObj, cache);
        } else if (clazz.equals(UserAttributesModel.class)) {
            q2.j(realm, (UserAttributesModel) firstObj, cache);
        } else if (clazz.equals(LocationModel.class)) {
            d1.h(realm, (LocationModel) firstObj, cache);
        } else if (clazz.equals(IotAttributesModel.class)) {
            v0.j(realm, (IotAttributesModel) firstObj, cache);
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            l1.h(realm, (ProfileCloudNotificationModel) firstObj, cache);
        } else if (clazz.equals(RoomModel.class)) {
            f2.h(realm, (RoomModel) firstObj, cache);
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            e.i(realm, (AggregatedCloudApplianceWeekDataModel) firstObj, cache);
        } else if (clazz.equals(ShopAttributesModel.class)) {
            h2.j(realm, (ShopAttributesModel) firstObj, cache);
        } else if (clazz.equals(Address.class)) {
            a.j(realm, (Address) firstObj, cache);
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            f1.i(realm, (NotificationHistoryModel) firstObj, cache);
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            u_2.j(realm, (ApplianceUpdateModel) firstObj, cache);
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            s.b.m.j(realm, (AggregatedWithdrawal) firstObj, cache);
        } else if (clazz.equals(UserModel.class)) {
            s2.i(realm, (UserModel) firstObj, cache);
        } else if (clazz.equals(AggregatedDataModel.class)) {
            g.j(realm, (AggregatedDataModel) firstObj, cache);
        } else if (clazz.equals(Withdrawal.class)) {
            w2.j(realm, (Withdrawal) firstObj, cache);
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            b0.i(realm, (CloudApplianceDataModel) firstObj, cache);
        } else if (clazz.equals(InsuranceModel.class)) {
            t0.i(realm, (InsuranceModel) firstObj, cache);
        } else if (clazz.equals(LatestData.class)) {
            x0.j(realm, (LatestData) firstObj, cache);
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            f0.j(realm, (CloudApplianceThreshold) firstObj, cache);
        } else if (clazz.equals(Installer.class)) {
            r0.j(realm, (Installer) firstObj, cache);
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            s_2.j(realm, (ApplianceStatusModel) firstObj, cache);
        } else if (clazz.equals(State.class)) {
            m2.j(realm, (State) firstObj, cache);
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            u2.i(realm, (WiFiNetworkModel) firstObj, cache);
        } else if (clazz.equals(RealmTestObject.class)) {
            d2.j(realm, (RealmTestObject) firstObj, cache);
        } else if (clazz.equals(AverageMeasurement.class)) {
            w_2.j(realm, (AverageMeasurement) firstObj, cache);
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            i.j(realm, (AggregatedMeasurementDataModel) firstObj, cache);
        } else if (clazz.equals(EmergencyContact.class)) {
            p0.i(realm, (EmergencyContact) firstObj, cache);
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            d0.j(realm, (CloudApplianceNotificationModel) firstObj, cache);
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            s.b.c.i(realm, (AggregatedCloudApplianceDataModel) firstObj, cache);
        } else {
            throw o_2.c(clazz);
        }
        // A one-element collection is finished at this point; the check also ensures that the
        // first iter.next inside each loop below has an element to return.
        if (!iter.hasNext()) {
            return;
        }


        // Writes the remaining LocationInsuranceModel objects into new rows, six columns d through
        // i, the same count j expects for this table. The table pointer and column info are read
        // once before the loop, not per object.
        if (clazz.equals(LocationInsuranceModel.class)) {
            List<String> fieldNames = b1.c;
            // realm.f.f returns the Table for the class, and its field c is the value every
            // Table.native call in this branch receives as the table pointer.
            long pluginTableNativePtr = realm.f.f(LocationInsuranceModel.class).c;
            a2 schema = realm.f;
            // schema.a() runs before schema.a_4 is read, as in every branch of this method written
            // here, and the column info is cast to the class-specific b1.a so its column fields d
            // through i can be read.
            schema.a();
            b1.a columnInfo = (b1.a) schema.a_4.d.get(LocationInsuranceModel.class);

            // Each pass takes the next element at the top and ends on the same hasNext test at the
            // end of every path, so each element is visited once and no path calls next on an
            // exhausted iterator.
            while (true) {
                LocationInsuranceModel object = (LocationInsuranceModel) iter.next();
                // An object already in cache, by its equals and hashCode, was written earlier in
                // this batch, possibly as a link of another object, and is skipped without a
                // second row.
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                // An n whose e().e is set and whose e().e.d.c equals this realm's d.c is not
                // copied; both conditions are needed, since one from another realm or with e().e
                // unset falls through and gets a new row.
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    // The key comes from e().c.j() on the object itself, and recording it lets
                    // later links in this batch point at that existing row.
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                // Every other object gets a new row from nativeAddEmptyRow; this class is not
                // searched by any key here, so writing two equal but distinct objects yields two
                // rows.
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                // The key is cached before the fields are written, the same order as in the other
                // branches, so a lookup of this object made while its fields are set finds the row
                // already assigned.
                cache.put(object, objKey);
                // Primitive values go in directly from their getters; the last argument of each
                // native setter is false throughout this method.
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.d, objKey, object.realmGet$id(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$isSynchronized(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$isDeletable(), false);
                // A null String is written with nativeSetNull rather than skipped, so the cell on
                // the new row is set to null explicitly.
                String realmGet$insurance_id = object.realmGet$insurance_id();
                if (realmGet$insurance_id != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.g, objKey, realmGet$insurance_id, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.g, objKey, false);
                }
                String realmGet$insurance_policy_id = object.realmGet$insurance_policy_id();
                if (realmGet$insurance_policy_id != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.h, objKey, realmGet$insurance_policy_id, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.h, objKey, false);
                }
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.i, objKey, object.realmGet$insurance_tandc_accepted(), false);
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            // AggregatedWeekDataModel has a single list column, measurement, so each new row gets
            // only its list filled.
            List<String> fieldNames = k.d;
            long pluginTableNativePtr = realm.f.f(AggregatedWeekDataModel.class).c;
            a2 schema = realm.f;
            schema.a();
            k.a columnInfo = (k.a) schema.a_4.d.get(AggregatedWeekDataModel.class);

            while (true) {
                AggregatedWeekDataModel object = (AggregatedWeekDataModel) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // The list of a fresh row holds nothing, so the clear has no effect here; it keeps
                // the same step order as the ApplianceModel branch, where a reused row's list does
                // need emptying before refilling.
                long listNativePtr = Table.nativeGetLinkView(pluginTableNativePtr, columnInfo.d, objKey);
                LinkView.nativeClear(listNativePtr);
                // Each item is linked by its cached key when already written, otherwise written
                // first through i.j and linked by the key it returns; a null list leaves the row's
                // list empty, and an item listed twice, say [m1, m1], is written once and appended
                // twice.
                s1<AggregatedMeasurementDataModel> measurementList = object.realmGet$measurement();
                if (measurementList != null) {
                    for (AggregatedMeasurementDataModel measurementItem : measurementList) {
                        Long cacheItemIndexmeasurement = cache.get(measurementItem);
                        if (cacheItemIndexmeasurement == null) {
                            cacheItemIndexmeasurement = i.j(realm, measurementItem, cache);
                        }
                        // Items are appended in iteration order, so the stored list keeps the
                        // order of the source list.
                        LinkView.nativeAdd(listNativePtr, cacheItemIndexmeasurement);
                    }
                }
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(LatestMeasurement.class)) {
            // LatestMeasurement rows get eleven columns, d through n, the count j checks for: five
            // numeric readings, two counters and four strings, each string null-checked.
            List<String> fieldNames = z0.c;
            long pluginTableNativePtr = realm.f.f(LatestMeasurement.class).c;
            a2 schema = realm.f;
            schema.a();
            z0.a columnInfo = (z0.a) schema.a_4.d.get(LatestMeasurement.class);

            while (true) {
                LatestMeasurement object = (LatestMeasurement) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // temperature_guard, temperature, pressure and flowrate go through nativeSetFloat
                // while humidity uses nativeSetLong, matching the FLOAT and INTEGER types j
                // expects for these columns.
                Table.nativeSetFloat(pluginTableNativePtr, columnInfo.d, objKey, object.realmGet$temperature_guard(), false);
                Table.nativeSetFloat(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$temperature(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$humidity(), false);
                Table.nativeSetFloat(pluginTableNativePtr, columnInfo.g, objKey, object.realmGet$pressure(), false);
                Table.nativeSetFloat(pluginTableNativePtr, columnInfo.h, objKey, object.realmGet$flowrate(), false);
                String realmGet$timestamp = object.realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.i, objKey, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.i, objKey, false);
                }
                // remaining_filter and remaining_co2 are written as longs into columns j and k,
                // between the timestamp string and the three date strings.
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.j, objKey, object.realmGet$remaining_filter(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.k, objKey, object.realmGet$remaining_co2(), false);
                String realmGet$date_of_cleaning = object.realmGet$date_of_cleaning();
                if (realmGet$date_of_cleaning != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.l, objKey, realmGet$date_of_cleaning, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.l, objKey, false);
                }
                String realmGet$date_of_filter_replacement = object.realmGet$date_of_filter_replacement();
                if (realmGet$date_of_filter_replacement != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.m, objKey, realmGet$date_of_filter_replacement, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.m, objKey, false);
                }
                String realmGet$date_of_co2_replacement = object.realmGet$date_of_co2_replacement();
                if (realmGet$date_of_co2_replacement != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.n, objKey, realmGet$date_of_co2_replacement, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.n, objKey, false);
                }
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(ApplianceParams.class)) {
            // ApplianceParams gets four long columns and one boolean, d through h, the five
            // columns j checks for this table.
            List<String> fieldNames = q_2.c;
            long pluginTableNativePtr = realm.f.f(ApplianceParams.class).c;
            a2 schema = realm.f;
            schema.a();
            q_2.a columnInfo = (q_2.a) schema.a_4.d.get(ApplianceParams.class);

            while (true) {
                ApplianceParams object = (ApplianceParams) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // variant, water_hardness, filter_type and carbon_hardness all go through
                // nativeSetLong; no field of this class can be null, so none takes nativeSetNull.
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.d, objKey, object.realmGet$variant(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$water_hardness(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$filter_type(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.g, objKey, object.realmGet$carbon_hardness(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.h, objKey, object.realmGet$auto_flush_reminder_notif(), false);
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(Config.class)) {
            // Config rows start with the thresholds list in column d, then thirty-nine scalar
            // columns e through Q, forty columns in all.
            List<String> fieldNames = j0.d;
            long pluginTableNativePtr = realm.f.f(Config.class).c;
            a2 schema = realm.f;
            schema.a();
            j0.a columnInfo = (j0.a) schema.a_4.d.get(Config.class);

            while (true) {
                Config object = (Config) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // The thresholds list is filled like measurement above: CloudApplianceThreshold
                // items not yet cached are written through f0.j first, then every item's key is
                // appended.
                long listNativePtr = Table.nativeGetLinkView(pluginTableNativePtr, columnInfo.d, objKey);
                LinkView.nativeClear(listNativePtr);
                s1<CloudApplianceThreshold> thresholdsList = object.realmGet$thresholds();
                if (thresholdsList != null) {
                    for (CloudApplianceThreshold thresholdsItem : thresholdsList) {
                        Long cacheItemIndexthresholds = cache.get(thresholdsItem);
                        if (cacheItemIndexthresholds == null) {
                            cacheItemIndexthresholds = f0.j(realm, thresholdsItem, cache);
                        }
                        LinkView.nativeAdd(listNativePtr, cacheItemIndexthresholds);
                    }
                }
                // Each scalar column is bound to one getter by its column field; if a column field
                // were paired with the wrong getter, the value would be stored under another
                // field's column without any error here.
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$holiday_mode(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$action_on_major_leakage(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.g, objKey, object.realmGet$action_on_minor_leakage(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.h, objKey, object.realmGet$action_on_micro_leakage(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.i, objKey, object.realmGet$action_on_btw_0_1_and_0_8_leakage(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.j, objKey, object.realmGet$measurement_period(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.k, objKey, object.realmGet$measurement_transmission_interval(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.l, objKey, object.realmGet$measurement_transmission_interval_offset(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.m, objKey, object.realmGet$measurement_transmission_intervall(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.n, objKey, object.realmGet$measurement_transmission_intervall_offset(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.o, objKey, object.realmGet$monitor_frost_alert(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.p, objKey, object.realmGet$monitor_major_leakage(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.q, objKey, object.realmGet$monitor_minor_leakage(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.r, objKey, object.realmGet$monitor_micro_leakage(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.s, objKey, object.realmGet$monitor_system_error(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.t, objKey, object.realmGet$monitor_fota_button_confirmation(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.u, objKey, object.realmGet$withdrawel_amount_limit(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.v, objKey, object.realmGet$action_on_withdrawel_amount_limit_breach(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.w, objKey, object.realmGet$monitor_withdrawel_amount_limit_breach(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.x, objKey, object.realmGet$micro_leak_sens(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.y, objKey, object.realmGet$sprinkler_mode_start_time(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.z, objKey, object.realmGet$sprinkler_mode_stop_time(), false);
                // The seven day flags go into columns A through G from Monday to Sunday, one
                // boolean per day.
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.A, objKey, object.realmGet$sprinkler_mode_active_monday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.B, objKey, object.realmGet$sprinkler_mode_active_tuesday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.C, objKey, object.realmGet$sprinkler_mode_active_wednesday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.D, objKey, object.realmGet$sprinkler_mode_active_thursday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.E, objKey, object.realmGet$sprinkler_mode_active_friday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.F, objKey, object.realmGet$sprinkler_mode_active_saturday(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.G, objKey, object.realmGet$sprinkler_mode_active_sunday(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.H, objKey, object.realmGet$hose_length(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.I, objKey, object.realmGet$guest_mode_active(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.J, objKey, object.realmGet$away_mode_active(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.K, objKey, object.realmGet$auto_flush_active(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.L, objKey, object.realmGet$auto_flush_reminder(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.M, objKey, object.realmGet$flush_confirmed(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.N, objKey, object.realmGet$flow_rate_still(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.O, objKey, object.realmGet$flow_rate_medium(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.P, objKey, object.realmGet$flow_rate_carbonated(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.Q, objKey, object.realmGet$co2_type(), false);
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(RealmString.class)) {
            // RealmString rows hold one string column, d.
            List<String> fieldNames = b2.d;
            long pluginTableNativePtr = realm.f.f(RealmString.class).c;
            a2 schema = realm.f;
            schema.a();
            b2.a columnInfo = (b2.a) schema.a_4.d.get(RealmString.class);

            while (true) {
                RealmString object = (RealmString) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // The value is read through object.d(), not a realmGet$ getter, and a null value
                // is stored as a null cell.
                String realmGet$val = object.d();
                if (realmGet$val != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.d, objKey, realmGet$val, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.d, objKey, false);
                }
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(Command.class)) {
            // Command rows are eight boolean columns, d through k, with no links or strings.
            List<String> fieldNames = h0.c;
            long pluginTableNativePtr = realm.f.f(Command.class).c;
            a2 schema = realm.f;
            schema.a();
            h0.a columnInfo = (h0.a) schema.a_4.d.get(Command.class);

            while (true) {
                Command object = (Command) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                long objKey = Table.nativeAddEmptyRow(pluginTableNativePtr, 1);
                cache.put(object, objKey);
                // Each boolean comes straight from its getter, so a Command object with all flags
                // false still gets a row with eight false cells.
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.d, objKey, object.realmGet$measure_now(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$temp_user_unlock_on(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$valve_open(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.g, objKey, object.realmGet$get_current_measurement(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.h, objKey, object.realmGet$buzzer_on(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.i, objKey, object.realmGet$filter_status_reset(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.j, objKey, object.realmGet$co2_status_reset(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.k, objKey, object.realmGet$cleaning_mode(), false);
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(ApplianceModel.class)) {
            // ApplianceModel is the one class written here that is matched by key instead of
            // always getting a new row: the loop searches for a row whose key column holds the
            // object's appliance_id and overwrites that row's fields.
            List<String> fieldNames = s.b.o_2.d;
            Table table = realm.f.f(ApplianceModel.class);
            long pluginTableNativePtr = table.c;
            a2 schema = realm.f;
            schema.a();
            s.b.o_2.a columnInfo = (s.b.o_2.a) schema.a_4.d.get(ApplianceModel.class);
            // table.p() supplies the key column index searched below and is read once for the
            // whole loop.
            long pkColumnIndex = table.p();

            while (true) {
                ApplianceModel object = (ApplianceModel) iter.next();
                if (cache.containsKey(object)) {
                    if (!iter.hasNext()) break;
                    continue;
                }
                if (object instanceof n && ((n)object).e().e != null && ((n)object).e().e.d.c.equals(realm.d.c)) {
                    cache.put(object, ((n)object).e().c.j());
                    if (!iter.hasNext()) break;
                    continue;
                }
                // A null appliance_id is searched with nativeFindFirstNull and any other value
                // with nativeFindFirstString; -1 from either means no row matched.
                String primaryKeyValue = object.realmGet$appliance_id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(pluginTableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(pluginTableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // an existing row with the same primary key is reused
                if (objKey == -1L) {
                    // With no match the key comes from table.b given the appliance_id. If a row
                    // with appliance_id A1 already exists, each later object carrying A1
                    // overwrites it, so the last one's values are what remain.
                    objKey = table.b(primaryKeyValue, false);
                }
                // Reused and new rows alike are cached under the object before its links are
                // written, so a link back to this object reached during those writes resolves to
                // this row.
                cache.put(object, objKey);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.f, objKey, object.realmGet$createdAt(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.g, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.g, objKey, false);
                }
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.h, objKey, object.realmGet$type(), false);
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.i, objKey, object.realmGet$roomId(), false);
                String realmGet$serial_number = object.realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.j, objKey, realmGet$serial_number, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.j, objKey, false);
                }
                String realmGet$installation_date = object.realmGet$installation_date();
                if (realmGet$installation_date != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.k, objKey, realmGet$installation_date, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.k, objKey, false);
                }
                String realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.l, objKey, realmGet$version, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.l, objKey, false);
                }
                // Each single link is written as the linked object's cached key, writing that
                // object first through its class's j when it is not yet cached; a null link goes
                // through nativeNullifyLink, which on a reused row also drops any link stored
                // before.
                Config realmGet$config = object.realmGet$config();
                if (realmGet$config != null) {
                    Long cacheItemIndexconfig = cache.get(realmGet$config);
                    if (cacheItemIndexconfig == null) {
                        cacheItemIndexconfig = j0.j(realm, realmGet$config, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.m, objKey, cacheItemIndexconfig, false);
                } else {
                    // Without this nullify, a reused row would keep the config link from its
                    // previous contents when the new object has none.
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.m, objKey);
                }
                ApplianceParams realmGet$params = object.realmGet$params();
                if (realmGet$params != null) {
                    Long cacheItemIndexparams = cache.get(realmGet$params);
                    if (cacheItemIndexparams == null) {
                        cacheItemIndexparams = q_2.j(realm, realmGet$params, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.n, objKey, cacheItemIndexparams, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.n, objKey);
                }
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.o, objKey, object.realmGet$isSynchronized(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.p, objKey, object.realmGet$isDeletable(), false);
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.q, objKey, object.realmGet$isFrostEnabled(), false);
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.r, objKey, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.r, objKey, false);
                }
                Table.nativeSetBoolean(pluginTableNativePtr, columnInfo.s, objKey, object.realmGet$registration_complete(), false);
                // state, data_latest, command, both notifications, updateModel and installer
                // follow the same cached-or-write-then-link pattern, each with its own column and
                // its own class's j.
                State realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Long cacheItemIndexstate = cache.get(realmGet$state);
                    if (cacheItemIndexstate == null) {
                        cacheItemIndexstate = m2.j(realm, realmGet$state, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.t, objKey, cacheItemIndexstate, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.t, objKey);
                }
                Table.nativeSetLong(pluginTableNativePtr, columnInfo.u, objKey, object.realmGet$locationId(), false);
                // Clearing the status list matters on a reused row: without it the items from this
                // write would be appended after those already stored. A null status list leaves it
                // empty after the clear.
                long listNativePtr = Table.nativeGetLinkView(pluginTableNativePtr, columnInfo.v, objKey);
                LinkView.nativeClear(listNativePtr);
                s1<ApplianceStatusModel> statusList = object.realmGet$status();
                if (statusList != null) {
                    for (ApplianceStatusModel statusItem : statusList) {
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = s_2.j(realm, statusItem, cache);
                        }
                        LinkView.nativeAdd(listNativePtr, cacheItemIndexstatus);
                    }
                }
                // data_latest links to a LatestData row written through x0.j when uncached; the
                // same LatestData object linked from two appliances in one batch is written once.
                LatestData realmGet$data_latest = object.realmGet$data_latest();
                if (realmGet$data_latest != null) {
                    Long cacheItemIndexdata_latest = cache.get(realmGet$data_latest);
                    if (cacheItemIndexdata_latest == null) {
                        cacheItemIndexdata_latest = x0.j(realm, realmGet$data_latest, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.w, objKey, cacheItemIndexdata_latest, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.w, objKey);
                }
                Command realmGet$command = object.realmGet$command();
                if (realmGet$command != null) {
                    Long cacheItemIndexcommand = cache.get(realmGet$command);
                    if (cacheItemIndexcommand == null) {
                        cacheItemIndexcommand = h0.j(realm, realmGet$command, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.x, objKey, cacheItemIndexcommand, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.x, objKey);
                }
                // firstNotification and secondNotification may be the same source object; the
                // cache lookup then makes both columns point at one row.
                CloudApplianceNotificationModel realmGet$firstNotification = object.realmGet$firstNotification();
                if (realmGet$firstNotification != null) {
                    Long cacheItemIndexfirstNotification = cache.get(realmGet$firstNotification);
                    if (cacheItemIndexfirstNotification == null) {
                        cacheItemIndexfirstNotification = d0.j(realm, realmGet$firstNotification, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.y, objKey, cacheItemIndexfirstNotification, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.y, objKey);
                }
                CloudApplianceNotificationModel realmGet$secondNotification = object.realmGet$secondNotification();
                if (realmGet$secondNotification != null) {
                    Long cacheItemIndexsecondNotification = cache.get(realmGet$secondNotification);
                    if (cacheItemIndexsecondNotification == null) {
                        cacheItemIndexsecondNotification = d0.j(realm, realmGet$secondNotification, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.z, objKey, cacheItemIndexsecondNotification, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.z, objKey);
                }
                ApplianceUpdateModel realmGet$updateModel = object.realmGet$updateModel();
                if (realmGet$updateModel != null) {
                    Long cacheItemIndexupdateModel = cache.get(realmGet$updateModel);
                    if (cacheItemIndexupdateModel == null) {
                        cacheItemIndexupdateModel = u_2.j(realm, realmGet$updateModel, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.A, objKey, cacheItemIndexupdateModel, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.A, objKey);
                }
                // presharedkey is written like the other strings, as a null cell when the getter
                // returns null.
                String realmGet$presharedkey = object.realmGet$presharedkey();
                if (realmGet$presharedkey != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.B, objKey, realmGet$presharedkey, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.B, objKey, false);
                }
                // installer is written through r0.j when uncached and linked in column C; a null
                // installer clears the link on a reused row.
                Installer realmGet$installer = object.realmGet$installer();
                if (realmGet$installer != null) {
                    Long cacheItemIndexinstaller = cache.get(realmGet$installer);
                    if (cacheItemIndexinstaller == null) {
                        cacheItemIndexinstaller = r0.j(realm, realmGet$installer, cache);
                    }
                    Table.nativeSetLink(pluginTableNativePtr, columnInfo.C, objKey, cacheItemIndexinstaller, false);
                } else {
                    Table.nativeNullifyLink(pluginTableNativePtr, columnInfo.C, objKey);
                }
                String realmGet$installation_id = object.realmGet$installation_id();
                if (realmGet$installation_id != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.D, objKey, realmGet$installation_id, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.D, objKey, false);
                }
                // calculate_average_since, in column E, is the last of the thirty-two fields; its
                // hasNext test below ends the loop after the final element.
                String realmGet$calculate_average_since = object.realmGet$calculate_average_since();
                if (realmGet$calculate_average_since != null) {
                    Table.nativeSetString(pluginTableNativePtr, columnInfo.E, objKey, realmGet$calculate_average_since, false);
                } else {
                    Table.nativeSetNull(pluginTableNativePtr, columnInfo.E, objKey, false);
                }
                if (!iter.hasNext()) break;
            }
        } else if (clazz.equals(DataModel.class)) {
            // From DataModel on, the remaining objects go to the paired class with the same
            // iterator, already past the first element, and the same cache, so that method
            // continues the batch where this one stopped.
            l0.k(realm, iter, cache);
        } else if (clazz.equals(UserAddress.class)) {
            o2.k(realm, iter, cache);
        } else if (clazz.equals(UserAttributesModel.class)) {
            q2.k(realm, iter, cache);
        } else if (clazz.equals(LocationModel.class)) {
            // LocationModel's rest of batch goes to d1.i, while its first element went to d1.h;
            // the method letters used for a class in the two chains differ and must stay matched
            // to their class.
            d1.i(realm, iter, cache);
        } else if (clazz.equals(IotAttributesModel.class)) {
            v0.k(realm, iter, cache);
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            l1.i(realm, iter, cache);
        } else if (clazz.equals(RoomModel.class)) {
            f2.i(realm, iter, cache);
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            e.j(realm, iter, cache);
        } else if (clazz.equals(ShopAttributesModel.class)) {
            h2.k(realm, iter, cache);
        } else if (clazz.equals(Address.class)) {
            a.k(realm, iter, cache);
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            f1.j(realm, iter, cache);
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            u_2.k(realm, iter, cache);
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            s.b.m.k(realm, iter, cache);
        } else if (clazz.equals(UserModel.class)) {
            // UserModel follows the same split, s2.i for the first element and s2.j for the rest.
            s2.j(realm, iter, cache);
        } else if (clazz.equals(AggregatedDataModel.class)) {
            g.k(realm, iter, cache);
        } else if (clazz.equals(Withdrawal.class)) {
            w2.k(realm, iter, cache);
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            b0.j(realm, iter, cache);
        } else if (clazz.equals(InsuranceModel.class)) {
            t0.j(realm, iter, cache);
        } else if (clazz.equals(LatestData.class)) {
            x0.k(realm, iter, cache);
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            f0.k(realm, iter, cache);
        } else if (clazz.equals(Installer.class)) {
            r0.k(realm, iter, cache);
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            s_2.k(realm, iter, cache);
        } else if (clazz.equals(State.class)) {
            m2.k(realm, iter, cache);
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            u2.j(realm, iter, cache);
        } else if (clazz.equals(RealmTestObject.class)) {
            d2.k(realm, iter, cache);
        } else if (clazz.equals(AverageMeasurement.class)) {
            w_2.k(realm, iter, cache);
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            i.k(realm, iter, cache);
        } else if (clazz.equals(EmergencyContact.class)) {
            p0.j(realm, iter, cache);
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            d0.k(realm, iter, cache);
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            s.b.c.j(realm, iter, cache);
        } else {
            throw o_2.c(clazz);
        }
    }

    /**
     * Returns a managed counterpart of realmObject in realm, with update choosing whether a row
     * found by key is overwritten. cache maps each source object already handled in this call tree
     * to its managed result, so shared or cyclic links are copied once. ApplianceModel,
     * LocationModel, ProfileCloudNotificationModel and RoomModel are copied here; other classes go
     * to the paired class's h with the same four arguments.
     */
    @Override
    public <E extends u1> E a(o1 realm, E realmObject, boolean update, Map<u1, n> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof n) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        // Each delegated result goes through clazz.cast, so a result of another type fails here
        // with ClassCastException rather than later at the caller.
        if (clazz.equals(LocationInsuranceModel.class)) {
            return clazz.cast(b1.h(realm, (LocationInsuranceModel) realmObject, update, cache));
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            return clazz.cast(k.h(realm, (AggregatedWeekDataModel) realmObject, update, cache));
        } else if (clazz.equals(LatestMeasurement.class)) {
            return clazz.cast(z0.h(realm, (LatestMeasurement) realmObject, update, cache));
        } else if (clazz.equals(ApplianceParams.class)) {
            return clazz.cast(q_2.h(realm, (ApplianceParams) realmObject, update, cache));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(j0.h(realm, (Config) realmObject, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(b2.h(realm, (RealmString) realmObject, update, cache));
        } else if (clazz.equals(Command.class)) {
            return clazz.cast(h0.h(realm, (Command) realmObject, update, cache));
        } else if (clazz.equals(ApplianceModel.class)) {
            // model and result start as the same object; result is replaced by a cached, updated
            // or newly created managed object, or left as the source when the copy is skipped.
            ApplianceModel model = (ApplianceModel) realmObject;
            v1 result = model;
            List<String> fieldNames = s.b.o_2.d;
            // isProxy is computed once and reused by the thread test and by the skip test below.
            boolean isProxy = result instanceof n;
            if (isProxy) {
                n sourceProxy = (n) result;
                // A source whose e().e is set but whose e().e.c_3 differs from realm.c_3 is
                // refused with IllegalArgumentException before anything is looked up or written.
                if (sourceProxy.e().e != null && sourceProxy.e().e.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            n proxy;
            // objects already managed by this Realm are returned unchanged
            if (!isProxy || (proxy = (n) result).e().e == null || !proxy.e().e.d.c.equals(realm.d.c)) {
                // The copy runs for a plain object, for an n whose e().e is unset, or for one
                // whose e().e.d.c does not equal realm.d.c. objectContext comes from y.h and is
                // filled only around construction of the managed object below.
                y.c objectContext = (y.c) y.h.get();
                // A source already copied earlier in the same call tree returns its cached managed
                // object, and no row is searched or written for it.
                n cachedProxy = cache.get(result);
                if (cachedProxy != null) {
                    result = (ApplianceModel) cachedProxy;
                } else {
                    s.b.o_2 managedCopy;
                    boolean canUpdate;
                    // With update set, the appliance_id value is searched in the key column from
                    // table.p(), through table.h for null and table.i otherwise.
                    if (update) {
                        Table table = realm.f.f(ApplianceModel.class);
                        long pkColumnIndex = table.p();
                        String primaryKeyValue = model.realmGet$appliance_id();
                        long rowIndex;
                        if (primaryKeyValue == null) {
                            rowIndex = table.h(pkColumnIndex);
                        } else {
                            rowIndex = table.i(pkColumnIndex, primaryKeyValue);
                        }
                        // -1 means no row holds this appliance_id; canUpdate is then cleared and
                        // the object is created as if update had been false for this object alone.
                        if (rowIndex != -1L) {
                            try {
                                // table.r turns the found index into an UncheckedRow, which is
                                // handed to objectContext below.
                                UncheckedRow row = table.r(rowIndex);
                                a2 schema = realm.f;
                                schema.a();
                                // The column info is read from schema.a_4 after schema.a(), as in
                                // g, and is stored in objectContext untyped as c.
                                c columnInfo = schema.a_4.d.get(ApplianceModel.class);
                                List<String> excludeFields = Collections.emptyList();
                                // objectContext gets realm, the found row, the column info, false
                                // and an empty exclude list before new s.b.o_2() is constructed,
                                // so the construction happens while these values are in place.
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excludeFields;
                                managedCopy = new s.b.o_2();
                                // The managed copy is cached before any field is set, so a nested
                                // copy that reaches this same source during the updates below
                                // finds it rather than copying it again.
                                cache.put(result, managedCopy);
                            } finally {
                                // objectContext.a() runs in finally, so it follows the
                                // construction whether or not that construction throws.
                                objectContext.a();
                            }
                            // On this path canUpdate takes update, which is true here, so
                            // managedCopy is non-null exactly when canUpdate is true, which the
                            // update block relies on.
                            canUpdate = update;
                        } else {
                            // No row matched: both locals are cleared so the code below takes the
                            // creation path.
                            canUpdate = false;
                            managedCopy = null;
                        }
                    } else {
                        // With update false, canUpdate is false too and managedCopy stays null,
                        // leading straight to creation.
                        canUpdate = update;
                        managedCopy = null;
                    }
                    if (canUpdate) {
                        // appliance_id is not set on the update path, since the row was found by
                        // it and already holds that value; every other field is overwritten from
                        // model, nulls included.
                        managedCopy.realmSet$id(model.realmGet$id());
                        managedCopy.realmSet$createdAt(model.realmGet$createdAt());
                        managedCopy.realmSet$name(model.realmGet$name());
                        managedCopy.realmSet$type(model.realmGet$type());
                        managedCopy.realmSet$roomId(model.realmGet$roomId());
                        managedCopy.realmSet$serial_number(model.realmGet$serial_number());
                        managedCopy.realmSet$installation_date(model.realmGet$installation_date());
                        managedCopy.realmSet$version(model.realmGet$version());
                        // Each single link is resolved the same way: a cached managed copy is
                        // reused, otherwise the linked object is copied through its class's h, and
                        // a null link is stored as null.
                        Config config = model.realmGet$config();
                        if (config != null) {
                            Config cachedConfig = (Config) cache.get(config);
                            if (cachedConfig != null) {
                                managedCopy.realmSet$config(cachedConfig);
                            } else {
                                // Linked objects not yet cached are copied with update fixed to
                                // true, so they too overwrite rows matching their own keys where
                                // such rows exist.
                                managedCopy.realmSet$config(j0.h(realm, config, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$config(null);
                        }
                        ApplianceParams params = model.realmGet$params();
                        if (params != null) {
                            ApplianceParams cachedParams = (ApplianceParams) cache.get(params);
                            if (cachedParams != null) {
                                managedCopy.realmSet$params(cachedParams);
                            } else {
                                managedCopy.realmSet$params(q_2.h(realm, params, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$params(null);
                        }
                        managedCopy.realmSet$isSynchronized(model.realmGet$isSynchronized());
                        managedCopy.realmSet$isDeletable(model.realmGet$isDeletable());
                        managedCopy.realmSet$isFrostEnabled(model.realmGet$isFrostEnabled());
                        managedCopy.realmSet$timezone(model.realmGet$timezone());
                        managedCopy.realmSet$registration_complete(model.realmGet$registration_complete());
                        State state = model.realmGet$state();
                        if (state != null) {
                            State cachedState = (State) cache.get(state);
                            if (cachedState != null) {
                                managedCopy.realmSet$state(cachedState);
                            } else {
                                managedCopy.realmSet$state(m2.h(realm, state, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$state(null);
                        }
                        managedCopy.realmSet$locationId(model.realmGet$locationId());
                        // The managed status list is emptied before refilling so the update
                        // replaces it rather than extending it; a null source list leaves it
                        // empty.
                        s1 sourceStatus = model.realmGet$status();
                        s1<ApplianceStatusModel> managedStatus = managedCopy.realmGet$status();
                        managedStatus.clear();
                        if (sourceStatus != null) {
                            // Items are taken by index from the source list, reused from cache or
                            // copied with update true, and appended with t, so their order is
                            // kept.
                            for (int index = 0; index < sourceStatus.size(); index++) {
                                ApplianceStatusModel statusItem = (ApplianceStatusModel) cache.get((ApplianceStatusModel) sourceStatus.get(index));
                                if (statusItem == null) {
                                    statusItem = s_2.h(realm, (ApplianceStatusModel) sourceStatus.get(index), true, cache);
                                }
                                managedStatus.t(statusItem);
                            }
                        }
                        LatestData dataLatest = model.realmGet$data_latest();
                        if (dataLatest != null) {
                            LatestData cachedDataLatest = (LatestData) cache.get(dataLatest);
                            if (cachedDataLatest != null) {
                                managedCopy.realmSet$data_latest(cachedDataLatest);
                            } else {
                                managedCopy.realmSet$data_latest(x0.h(realm, dataLatest, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$data_latest(null);
                        }
                        Command command = model.realmGet$command();
                        if (command != null) {
                            Command cachedCommand = (Command) cache.get(command);
                            if (cachedCommand != null) {
                                managedCopy.realmSet$command(cachedCommand);
                            } else {
                                managedCopy.realmSet$command(h0.h(realm, command, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$command(null);
                        }
                        CloudApplianceNotificationModel firstNotification = model.realmGet$firstNotification();
                        if (firstNotification != null) {
                            CloudApplianceNotificationModel cachedFirstNotification = (CloudApplianceNotificationModel) cache.get(firstNotification);
                            if (cachedFirstNotification != null) {
                                managedCopy.realmSet$firstNotification(cachedFirstNotification);
                            } else {
                                managedCopy.realmSet$firstNotification(d0.h(realm, firstNotification, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$firstNotification(null);
                        }
                        CloudApplianceNotificationModel secondNotification = model.realmGet$secondNotification();
                        if (secondNotification != null) {
                            CloudApplianceNotificationModel cachedSecondNotification = (CloudApplianceNotificationModel) cache.get(secondNotification);
                            if (cachedSecondNotification != null) {
                                managedCopy.realmSet$secondNotification(cachedSecondNotification);
                            } else {
                                managedCopy.realmSet$secondNotification(d0.h(realm, secondNotification, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$secondNotification(null);
                        }
                        ApplianceUpdateModel updateModel = model.realmGet$updateModel();
                        if (updateModel != null) {
                            ApplianceUpdateModel cachedUpdateModel = (ApplianceUpdateModel) cache.get(updateModel);
                            if (cachedUpdateModel != null) {
                                managedCopy.realmSet$updateModel(cachedUpdateModel);
                            } else {
                                managedCopy.realmSet$updateModel(u_2.h(realm, updateModel, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$updateModel(null);
                        }
                        managedCopy.realmSet$presharedkey(model.realmGet$presharedkey());
                        Installer installer = model.realmGet$installer();
                        if (installer != null) {
                            Installer cachedInstaller = (Installer) cache.get(installer);
                            // The installer test is written with the null case first, unlike the
                            // other links, with the same outcome: a cached copy is reused and an
                            // uncached one is copied with update true.
                            if (cachedInstaller == null) {
                                managedCopy.realmSet$installer(r0.h(realm, installer, true, cache));
                            } else {
                                managedCopy.realmSet$installer(cachedInstaller);
                            }
                        } else {
                            managedCopy.realmSet$installer(null);
                        }
                        managedCopy.realmSet$installation_id(model.realmGet$installation_id());
                        managedCopy.realmSet$calculate_average_since(model.realmGet$calculate_average_since());
                        // result becomes the updated row's managed object, which was cached above
                        // under the source.
                        result = managedCopy;
                    } else {
                        // Creation path, taken when update is false or when no row matched the
                        // key.
                        ApplianceModel created;
                        n existingProxy = cache.get(result);
                        if (existingProxy != null) {
                            created = (ApplianceModel) existingProxy;
                        } else {
                            // realm.Y receives ApplianceModel.class, the appliance_id value, false
                            // and an empty list, and its result is the managed object that every
                            // field below is written into.
                            ApplianceModel newObject = realm.Y(ApplianceModel.class, model.realmGet$appliance_id(), false,
                                    Collections.emptyList());
                            created = newObject;
                            // The new object is cached before its links are copied, for the same
                            // reason as on the update path: a nested copy that reaches this source
                            // again finds it instead of copying it again.
                            cache.put(result, (n) created);
                            newObject.realmSet$id(model.realmGet$id());
                            newObject.realmSet$createdAt(model.realmGet$createdAt());
                            newObject.realmSet$name(model.realmGet$name());
                            newObject.realmSet$type(model.realmGet$type());
                            newObject.realmSet$roomId(model.realmGet$roomId());
                            newObject.realmSet$serial_number(model.realmGet$serial_number());
                            newObject.realmSet$installation_date(model.realmGet$installation_date());
                            newObject.realmSet$version(model.realmGet$version());
                            Config config = model.realmGet$config();
                            if (config != null) {
                                Config cachedConfig = (Config) cache.get(config);
                                if (cachedConfig != null) {
                                    newObject.realmSet$config(cachedConfig);
                                } else {
                                    // Here linked objects are copied with the caller's update
                                    // flag, so with update true but no ApplianceModel row found,
                                    // the linked objects are still copied in update mode.
                                    newObject.realmSet$config(j0.h(realm, config, update, cache));
                                }
                            } else {
                                newObject.realmSet$config(null);
                            }
                            ApplianceParams params = model.realmGet$params();
                            if (params != null) {
                                ApplianceParams cachedParams = (ApplianceParams) cache.get(params);
                                if (cachedParams != null) {
                                    newObject.realmSet$params(cachedParams);
                                } else {
                                    newObject.realmSet$params(q_2.h(realm, params, update, cache));
                                }
                            } else {
                                newObject.realmSet$params(null);
                            }
                            newObject.realmSet$isSynchronized(model.realmGet$isSynchronized());
                            newObject.realmSet$isDeletable(model.realmGet$isDeletable());
                            newObject.realmSet$isFrostEnabled(model.realmGet$isFrostEnabled());
                            newObject.realmSet$timezone(model.realmGet$timezone());
                            newObject.realmSet$registration_complete(model.realmGet$registration_complete());
                            State state = model.realmGet$state();
                            if (state != null) {
                                State cachedState = (State) cache.get(state);
                                if (cachedState != null) {
                                    newObject.realmSet$state(cachedState);
                                } else {
                                    newObject.realmSet$state(m2.h(realm, state, update, cache));
                                }
                            } else {
                                newObject.realmSet$state(null);
                            }
                            newObject.realmSet$locationId(model.realmGet$locationId());
                            // The status list of a new object is not cleared first; a null source
                            // list leaves it as realm.Y produced it, and otherwise each item is
                            // appended in source order.
                            s1 sourceStatus = model.realmGet$status();
                            if (sourceStatus != null) {
                                s1 managedStatus = newObject.realmGet$status();
                                for (int index = 0; index < sourceStatus.size(); index++) {
                                    ApplianceStatusModel statusItem = (ApplianceStatusModel) cache.get((ApplianceStatusModel) sourceStatus.get(index));
                                    if (statusItem == null) {
                                        statusItem = s_2.h(realm, (ApplianceStatusModel) sourceStatus.get(index), update, cache);
                                    }
                                    managedStatus.t(statusItem);
                                }
                            }
                            LatestData dataLatest = model.realmGet$data_latest();
                            if (dataLatest != null) {
                                LatestData cachedDataLatest = (LatestData) cache.get(dataLatest);
                                if (cachedDataLatest != null) {
                                    newObject.realmSet$data_latest(cachedDataLatest);
                                } else {
                                    newObject.realmSet$data_latest(x0.h(realm, dataLatest, update, cache));
                                }
                            } else {
                                newObject.realmSet$data_latest(null);
                            }
                            Command command = model.realmGet$command();
                            if (command != null) {
                                Command cachedCommand = (Command) cache.get(command);
                                if (cachedCommand != null) {
                                    newObject.realmSet$command(cachedCommand);
                                } else {
                                    newObject.realmSet$command(h0.h(realm, command, update, cache));
                                }
                            } else {
                                newObject.realmSet$command(null);
                            }
                            CloudApplianceNotificationModel firstNotification = model.realmGet$firstNotification();
                            if (firstNotification != null) {
                                CloudApplianceNotificationModel cachedFirstNotification = (CloudApplianceNotificationModel) cache.get(firstNotification);
                                if (cachedFirstNotification != null) {
                                    newObject.realmSet$firstNotification(cachedFirstNotification);
                                } else {
                                    newObject.realmSet$firstNotification(d0.h(realm, firstNotification, update, cache));
                                }
                            } else {
                                newObject.realmSet$firstNotification(null);
                            }
                            CloudApplianceNotificationModel secondNotification = model.realmGet$secondNotification();
                            if (secondNotification != null) {
                                CloudApplianceNotificationModel cachedSecondNotification = (CloudApplianceNotificationModel) cache.get(secondNotification);
                                if (cachedSecondNotification != null) {
                                    newObject.realmSet$secondNotification(cachedSecondNotification);
                                } else {
                                    newObject.realmSet$secondNotification(d0.h(realm, secondNotification, update, cache));
                                }
                            } else {
                                newObject.realmSet$secondNotification(null);
                            }
                            ApplianceUpdateModel updateModel = model.realmGet$updateModel();
                            if (updateModel != null) {
                                ApplianceUpdateModel cachedUpdateModel = (ApplianceUpdateModel) cache.get(updateModel);
                                if (cachedUpdateModel != null) {
                                    newObject.realmSet$updateModel(cachedUpdateModel);
                                } else {
                                    newObject.realmSet$updateModel(u_2.h(realm, updateModel, update, cache));
                                }
                            } else {
                                newObject.realmSet$updateModel(null);
                            }
                            newObject.realmSet$presharedkey(model.realmGet$presharedkey());
                            Installer installer = model.realmGet$installer();
                            if (installer != null) {
                                Installer cachedInstaller = (Installer) cache.get(installer);
                                if (cachedInstaller == null) {
                                    newObject.realmSet$installer(r0.h(realm, installer, update, cache));
                                } else {
                                    newObject.realmSet$installer(cachedInstaller);
                                }
                            } else {
                                newObject.realmSet$installer(null);
                            }
                            newObject.realmSet$installation_id(model.realmGet$installation_id());
                            newObject.realmSet$calculate_average_since(model.realmGet$calculate_average_since());
                        }
                        // result takes the cached or newly created object, so all three outcomes
                        // share the single cast at the end.
                        result = created;
                    }
                }
            }
            // The one return for this branch: the source itself when the copy was skipped, a
            // cached object, the updated row or the new object.
            return clazz.cast(result);
        } else if (clazz.equals(DataModel.class)) {
            return clazz.cast(l0.h(realm, (DataModel) realmObject, update, cache));
        } else if (clazz.equals(UserAddress.class)) {
            return clazz.cast(o2.h(realm, (UserAddress) realmObject, update, cache));
        } else if (clazz.equals(UserAttributesModel.class)) {
            return clazz.cast(q2.h(realm, (UserAttributesModel) realmObject, update, cache));
        } else if (clazz.equals(LocationModel.class)) {
            // LocationModel is copied like ApplianceModel, but its key is the long id, and
            // copyResult carries the managed object out of both the update and creation paths.
            LocationModel model = (LocationModel) realmObject;
            v1 result = model;
            List<String> fieldNames = d1.e;
            boolean isProxy = result instanceof n;
            if (isProxy) {
                n sourceProxy = (n) result;
                if (sourceProxy.e().e != null && sourceProxy.e().e.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            n proxy;
            // objects already managed by this Realm are returned unchanged
            if (!isProxy || (proxy = (n) result).e().e == null || !proxy.e().e.d.c.equals(realm.d.c)) {
                // objectContext is fetched before the cache lookup, even on paths that never use
                // it.
                y.c objectContext = (y.c) y.h.get();
                n cachedProxy = cache.get(result);
                if (cachedProxy != null) {
                    result = (LocationModel) cachedProxy;
                } else {
                    boolean canUpdate;
                    d1 managedCopy;
                    v1 copyResult;
                    if (update) {
                        Table table = realm.f.f(LocationModel.class);
                        // table.g searches the key column for model's id; id is a primitive long,
                        // so there is no null case to look up, and -1 leads to creation.
                        long rowIndex = table.g(table.p(), model.realmGet$id());
                        if (rowIndex != -1L) {
                            try {
                                UncheckedRow row = table.r(rowIndex);
                                a2 schema = realm.f;
                                schema.a();
                                c columnInfo = schema.a_4.d.get(LocationModel.class);
                                List<String> excludeFields = Collections.emptyList();
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excludeFields;
                                managedCopy = new d1();
                                cache.put(result, managedCopy);
                            } finally {
                                objectContext.a();
                            }
                            canUpdate = update;
                            // copyResult is set to the managed copy here, and result is assigned
                            // from copyResult after both paths, so whichever path runs, its object
                            // is returned.
                            copyResult = managedCopy;
                        } else {
                            // No row for this id: canUpdate and both locals are cleared, sending
                            // the object to creation.
                            canUpdate = false;
                            managedCopy = null;
                            copyResult = null;
                        }
                    } else {
                        canUpdate = update;
                        managedCopy = null;
                        copyResult = null;
                    }
                    if (canUpdate) {
                        managedCopy.realmSet$name(model.realmGet$name());
                        // address is reused from cache or copied through a.h with update true; a
                        // null address clears the link on the found row.
                        Address address = model.realmGet$address();
                        if (address != null) {
                            Address cachedAddress = (Address) cache.get(address);
                            if (cachedAddress != null) {
                                managedCopy.realmSet$address(cachedAddress);
                            } else {
                                managedCopy.realmSet$address(a.h(realm, address, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$address(null);
                        }
                        managedCopy.realmSet$type(model.realmGet$type());
                        managedCopy.realmSet$currency(model.realmGet$currency());
                        managedCopy.realmSet$water_cost(model.realmGet$water_cost());
                        managedCopy.realmSet$energy_cost(model.realmGet$energy_cost());
                        managedCopy.realmSet$heating_type(model.realmGet$heating_type());
                        managedCopy.realmSet$default_water_cost(model.realmGet$default_water_cost());
                        managedCopy.realmSet$default_energy_cost(model.realmGet$default_energy_cost());
                        managedCopy.realmSet$isSynchronized(model.realmGet$isSynchronized());
                        managedCopy.realmSet$isDeletable(model.realmGet$isDeletable());
                        managedCopy.realmSet$emergency_shutdown_enable(model.realmGet$emergency_shutdown_enable());
                        // emergency_contacts is emptied and refilled from RealmString items, each
                        // reused from cache or copied through b2.h with update true and appended
                        // in source order.
                        s1 sourceContacts = model.realmGet$emergency_contacts();
                        s1<RealmString> managedContacts = managedCopy.realmGet$emergency_contacts();
                        managedContacts.clear();
                        if (sourceContacts != null) {
                            for (int index = 0; index < sourceContacts.size(); index++) {
                                RealmString contactItem = (RealmString) cache.get((RealmString) sourceContacts.get(index));
                                if (contactItem == null) {
                                    contactItem = b2.h(realm, (RealmString) sourceContacts.get(index), true, cache);
                                }
                                managedContacts.t(contactItem);
                            }
                        }
                        // cloudNotificationList gets the same treatment with
                        // CloudApplianceNotificationModel items copied through d0.h.
                        s1 sourceNotifications = model.realmGet$cloudNotificationList();
                        s1<CloudApplianceNotificationModel> managedNotifications = managedCopy.realmGet$cloudNotificationList();
                        managedNotifications.clear();
                        if (sourceNotifications != null) {
                            for (int index = 0; index < sourceNotifications.size(); index++) {
                                CloudApplianceNotificationModel notificationItem = (CloudApplianceNotificationModel) cache.get((CloudApplianceNotificationModel) sourceNotifications.get(index));
                                if (notificationItem == null) {
                                    notificationItem = d0.h(realm, (CloudApplianceNotificationModel) sourceNotifications.get(index), true, cache);
                                }
                                managedNotifications.t(notificationItem);
                            }
                        }
                        managedCopy.realmSet$timezone(model.realmGet$timezone());
                        // insurance is the last link set on update; id is never written, since the
                        // row was found by it.
                        LocationInsuranceModel insurance = model.realmGet$insurance();
                        if (insurance != null) {
                            LocationInsuranceModel cachedInsurance = (LocationInsuranceModel) cache.get(insurance);
                            if (cachedInsurance != null) {
                                managedCopy.realmSet$insurance(cachedInsurance);
                            } else {
                                managedCopy.realmSet$insurance(b1.h(realm, insurance, true, cache));
                            }
                        } else {
                            managedCopy.realmSet$insurance(null);
                        }
                    } else {
                        // Creation path for LocationModel: a cached copy is reused; otherwise
                        // realm.Y is given the source id.
                        n existingProxy = cache.get(result);
                        if (existingProxy != null) {
                            copyResult = (LocationModel) existingProxy;
                        } else {
                            LocationModel newObject = realm.Y(LocationModel.class, model.realmGet$id(), false,
                                    Collections.emptyList());
                            copyResult = newObject;
                            // The new object is cached before its fields and links are written, so
                            // a link back to this source reached while copying them resolves to
                            // it.
                            cache.put(result, (n) copyResult);
                            newObject.realmSet$name(model.realmGet$name());
                            Address address = model.realmGet$address();
                            if (address != null) {
                                Address cachedAddress = (Address) cache.get(address);
                                if (cachedAddress != null) {
                                    newObject.realmSet$address(cachedAddress);
                                } else {
                                    newObject.realmSet$address(a.h(realm, address, update, cache));
                                }
                            } else {
                                newObject.realmSet$address(null);
                            }
                            newObject.realmSet$type(model.realmGet$type());
                            newObject.realmSet$currency(model.realmGet$currency());
                            newObject.realmSet$water_cost(model.realmGet$water_cost());
                            newObject.realmSet$energy_cost(model.realmGet$energy_cost());
                            newObject.realmSet$heating_type(model.realmGet$heating_type());
                            newObject.realmSet$default_water_cost(model.realmGet$default_water_cost());
                            newObject.realmSet$default_energy_cost(model.realmGet$default_energy_cost());
                            newObject.realmSet$isSynchronized(model.realmGet$isSynchronized());
                            newObject.realmSet$isDeletable(model.realmGet$isDeletable());
                            newObject.realmSet$emergency_shutdown_enable(model.realmGet$emergency_shutdown_enable());
                            s1 sourceContacts = model.realmGet$emergency_contacts();
                            if (sourceContacts != null) {
                                s1 managedContacts = newObject.realmGet$emergency_contacts();
                                for (int index = 0; index < sourceContacts.size(); index++) {
                                    RealmString contactItem = (RealmString) cache.get((RealmString) sourceContacts.get(index));
                                    if (contactItem == null) {
                                        contactItem = b2.h(realm, (RealmString) sourceContacts.get(index), update, cache);
                                    }
                                    managedContacts.t(contactItem);
                                }
                            }
                            s1 sourceNotifications = model.realmGet$cloudNotificationList();
                            if (sourceNotifications != null) {
                                s1 managedNotifications = newObject.realmGet$cloudNotificationList();
                                for (int index = 0; index < sourceNotifications.size(); index++) {
                                    CloudApplianceNotificationModel notificationItem = (CloudApplianceNotificationModel) cache.get((CloudApplianceNotificationModel) sourceNotifications.get(index));
                                    if (notificationItem == null) {
                                        notificationItem = d0.h(realm, (CloudApplianceNotificationModel) sourceNotifications.get(index), update, cache);
                                    }
                                    managedNotifications.t(notificationItem);
                                }
                            }
                            newObject.realmSet$timezone(model.realmGet$timezone());
                            LocationInsuranceModel insurance = model.realmGet$insurance();
                            if (insurance != null) {
                                LocationInsuranceModel cachedInsurance = (LocationInsuranceModel) cache.get(insurance);
                                if (cachedInsurance != null) {
                                    newObject.realmSet$insurance(cachedInsurance);
                                } else {
                                    newObject.realmSet$insurance(b1.h(realm, insurance, update, cache));
                                }
                            } else {
                                newObject.realmSet$insurance(null);
                            }
                        }
                    }
                    // copyResult is not null when assigned here: each path that set it to null
                    // also went through the creation branch, which gives it a value.
                    result = copyResult;
                }
            }
            return clazz.cast(result);
        } else if (clazz.equals(IotAttributesModel.class)) {
            return clazz.cast(v0.h(realm, (IotAttributesModel) realmObject, update, cache));
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            // ProfileCloudNotificationModel follows ApplianceModel's pattern with notification_id
            // as the STRING key, but tests !canUpdate, so its creation branch comes first in the
            // code.
            ProfileCloudNotificationModel model = (ProfileCloudNotificationModel) realmObject;
            v1 result = model;
            List<String> fieldNames = l1.c;
            boolean isProxy = result instanceof n;
            if (isProxy) {
                n sourceProxy = (n) result;
                // Same thread test as for ApplianceModel, with the same message.
                if (sourceProxy.e().e != null && sourceProxy.e().e.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            n proxy;
            // objects already managed by this Realm are returned unchanged
            if (!isProxy || (proxy = (n) result).e().e == null || !proxy.e().e.d.c.equals(realm.d.c)) {
                y.c objectContext = (y.c) y.h.get();
                n cachedProxy = cache.get(result);
                if (cachedProxy != null) {
                    result = (ProfileCloudNotificationModel) cachedProxy;
                } else {
                    // canUpdate starts as update and is cleared only when no row matches; when
                    // update is false, managedCopy stays null and canUpdate is already false, so
                    // creation runs.
                    boolean canUpdate = update;
                    l1 managedCopy;
                    if (update) {
                        Table table = realm.f.f(ProfileCloudNotificationModel.class);
                        long pkColumnIndex = table.p();
                        String primaryKeyValue = model.realmGet$notification_id();
                        long rowIndex;
                        // A null notification_id is searched with table.h, any other with table.i;
                        // for example, update true and an id with no stored row gives -1, clearing
                        // canUpdate so a new object is created under that id.
                        if (primaryKeyValue == null) {
                            rowIndex = table.h(pkColumnIndex);
                        } else {
                            rowIndex = table.i(pkColumnIndex, primaryKeyValue);
                        }
                        // Only a found row leads to a managed copy built under objectContext and
                        // cached under the source.
                        if (rowIndex != -1L) {
                            try {
                                UncheckedRow row = table.r(rowIndex);
                                a2 schema = realm.f;
                                schema.a();
                                c columnInfo = schema.a_4.d.get(ProfileCloudNotificationModel.class);
                                List<String> excludeFields = Collections.emptyList();
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excludeFields;
                                managedCopy = new l1();
                                cache.put(result, managedCopy);
                            } finally {
                                objectContext.a();
                            }
                        } else {
                            managedCopy = null;
                            canUpdate = false;
                        }
                    } else {
                        managedCopy = null;
                    }
                    // Creation path: a cached copy is reused; otherwise a new object is made and
                    // filled below.
                    if (!canUpdate) {
                        n existingProxy = cache.get(result);
                        if (existingProxy != null) {
                            result = (ProfileCloudNotificationModel) existingProxy;
                        } else {
                            // The new object comes from realm.Y with the source's notification_id,
                            // which may be null, and is cached before its nineteen other fields
                            // are copied.
                            ProfileCloudNotificationModel newObject = realm.Y(ProfileCloudNotificationModel.class,
                                    model.realmGet$notification_id(), false, Collections.emptyList());
                            cache.put(result, (n) newObject);
                            newObject.realmSet$_id(model.realmGet$_id());
                            newObject.realmSet$category(model.realmGet$category());
                            newObject.realmSet$is_read(model.realmGet$is_read());
                            newObject.realmSet$timestamp(model.realmGet$timestamp());
                            newObject.realmSet$notification_type(model.realmGet$notification_type());
                            newObject.realmSet$appliance_id(model.realmGet$appliance_id());
                            newObject.realmSet$location_id(model.realmGet$location_id());
                            newObject.realmSet$cloudTitle(model.realmGet$cloudTitle());
                            newObject.realmSet$cloudMessage(model.realmGet$cloudMessage());
                            newObject.realmSet$insurance_id(model.realmGet$insurance_id());
                            newObject.realmSet$appliance_name(model.realmGet$appliance_name());
                            newObject.realmSet$location_name(model.realmGet$location_name());
                            newObject.realmSet$insurance_name(model.realmGet$insurance_name());
                            newObject.realmSet$insurance_hotline(model.realmGet$insurance_hotline());
                            newObject.realmSet$insurance_email(model.realmGet$insurance_email());
                            newObject.realmSet$title(model.realmGet$title());
                            newObject.realmSet$description(model.realmGet$description());
                            newObject.realmSet$web_url(model.realmGet$web_url());
                            newObject.realmSet$button_label(model.realmGet$button_label());
                            result = newObject;
                        }
                    } else {
                        // The update path rewrites the same nineteen fields on the row found by
                        // key, leaving notification_id as it was, since the row matched on it.
                        managedCopy.realmSet$_id(model.realmGet$_id());
                        managedCopy.realmSet$category(model.realmGet$category());
                        managedCopy.realmSet$is_read(model.realmGet$is_read());
                        managedCopy.realmSet$timestamp(model.realmGet$timestamp());
                        managedCopy.realmSet$notification_type(model.realmGet$notification_type());
                        managedCopy.realmSet$appliance_id(model.realmGet$appliance_id());
                        managedCopy.realmSet$location_id(model.realmGet$location_id());
                        managedCopy.realmSet$cloudTitle(model.realmGet$cloudTitle());
                        managedCopy.realmSet$cloudMessage(model.realmGet$cloudMessage());
                        managedCopy.realmSet$insurance_id(model.realmGet$insurance_id());
                        managedCopy.realmSet$appliance_name(model.realmGet$appliance_name());
                        managedCopy.realmSet$location_name(model.realmGet$location_name());
                        managedCopy.realmSet$insurance_name(model.realmGet$insurance_name());
                        managedCopy.realmSet$insurance_hotline(model.realmGet$insurance_hotline());
                        managedCopy.realmSet$insurance_email(model.realmGet$insurance_email());
                        managedCopy.realmSet$title(model.realmGet$title());
                        managedCopy.realmSet$description(model.realmGet$description());
                        managedCopy.realmSet$web_url(model.realmGet$web_url());
                        managedCopy.realmSet$button_label(model.realmGet$button_label());
                        // This class has no links, so neither path makes nested copies and cache
                        // only gains the one entry for this source.
                        result = managedCopy;
                    }
                }
            }
            return clazz.cast(result);
        } else if (clazz.equals(RoomModel.class)) {
            // RoomModel uses the long id as key, like LocationModel, and has only scalar fields,
            // so neither path makes nested copies.
            RoomModel model = (RoomModel) realmObject;
            v1 result = model;
            List<String> fieldNames = f2.c;
            boolean isProxy = result instanceof n;
            if (isProxy) {
                n sourceProxy = (n) result;
                if (sourceProxy.e().e != null && sourceProxy.e().e.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            n proxy;
            // objects already managed by this Realm are returned unchanged
            if (!isProxy || (proxy = (n) result).e().e == null || !proxy.e().e.d.c.equals(realm.d.c)) {
                y.c objectContext = (y.c) y.h.get();
                n cachedProxy = cache.get(result);
                if (cachedProxy != null) {
                    result = (RoomModel) cachedProxy;
                } else {
                    boolean canUpdate = update;
                    f2 managedCopy;
                    if (update) {
                        Table table = realm.f.f(RoomModel.class);
                        // table.g finds the row for the source's id; -1 clears canUpdate.
                        long rowIndex = table.g(table.p(), model.realmGet$id());
                        if (rowIndex != -1L) {
                            try {
                                UncheckedRow row = table.r(rowIndex);
                                a2 schema = realm.f;
                                schema.a();
                                c columnInfo = schema.a_4.d.get(RoomModel.class);
                                List<String> excludeFields = Collections.emptyList();
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excludeFields;
                                managedCopy = new f2();
                                cache.put(result, managedCopy);
                            } finally {
                                objectContext.a();
                            }
                        } else {
                            managedCopy = null;
                            canUpdate = false;
                        }
                    } else {
                        managedCopy = null;
                    }
                    // With no row to update, a cached copy is reused or a new object is created.
                    if (!canUpdate) {
                        n existingProxy = cache.get(result);
                        if (existingProxy != null) {
                            result = (RoomModel) existingProxy;
                        } else {
                            // realm.Y gets the source id, and the new object is cached before its
                            // seven scalar fields are set.
                            RoomModel newObject = realm.Y(RoomModel.class, model.realmGet$id(), false,
                                    Collections.emptyList());
                            cache.put(result, (n) newObject);
                            newObject.realmSet$name(model.realmGet$name());
                            newObject.realmSet$locationId(model.realmGet$locationId());
                            newObject.realmSet$type(model.realmGet$type());
                            newObject.realmSet$thresholdTempMax(model.realmGet$thresholdTempMax());
                            newObject.realmSet$isSynchronized(model.realmGet$isSynchronized());
                            newObject.realmSet$isDeletable(model.realmGet$isDeletable());
                            newObject.realmSet$room_type(model.realmGet$room_type());
                            result = newObject;
                        }
                    } else {
                        // Update rewrites those seven fields on the found row and returns it; id
                        // is left untouched.
                        managedCopy.realmSet$name(model.realmGet$name());
                        managedCopy.realmSet$locationId(model.realmGet$locationId());
                        managedCopy.realmSet$type(model.realmGet$type());
                        managedCopy.realmSet$thresholdTempMax(model.realmGet$thresholdTempMax());
                        managedCopy.realmSet$isSynchronized(model.realmGet$isSynchronized());
                        managedCopy.realmSet$isDeletable(model.realmGet$isDeletable());
                        managedCopy.realmSet$room_type(model.realmGet$room_type());
                        result = managedCopy;
                    }
                }
            }
            // Returns the source itself when it already belongs to this realm.
            return clazz.cast(result);
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            // From here on each class goes to its paired class's h with the same realm, object,
            // update flag and cache.
            return clazz.cast(e.h(realm, (AggregatedCloudApplianceWeekDataModel) realmObject, update, cache));
        } else if (clazz.equals(ShopAttributesModel.class)) {
            return clazz.cast(h2.h(realm, (ShopAttributesModel) realmObject, update, cache));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(a.h(realm, (Address) realmObject, update, cache));
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            return clazz.cast(f1.h(realm, (NotificationHistoryModel) realmObject, update, cache));
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            return clazz.cast(u_2.h(realm, (ApplianceUpdateModel) realmObject, update, cache));
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            return clazz.cast(s.b.m.h(realm, (AggregatedWithdrawal) realmObject, update, cache));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(s2.h(realm, (UserModel) realmObject, update, cache));
        } else if (clazz.equals(AggregatedDataModel.class)) {
            return clazz.cast(g.h(realm, (AggregatedDataModel) realmObject, update, cache));
        } else if (clazz.equals(Withdrawal.class)) {
            return clazz.cast(w2.h(realm, (Withdrawal) realmObject, update, cache));
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            // CloudApplianceDataModel, whose schema above uses timestamp as its flagged field, is
            // copied entirely by b0.h.
            return clazz.cast(b0.h(realm, (CloudApplianceDataModel) realmObject, update, cache));
        } else if (clazz.equals(InsuranceModel.class)) {
            return clazz.cast(t0.h(realm, (InsuranceModel) realmObject, update, cache));
        } else if (clazz.equals(LatestData.class)) {
            return clazz.cast(x0.h(realm, (LatestData) realmObject, update, cache));
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            return clazz.cast(f0.h(realm, (CloudApplianceThreshold) realmObject, update, cache));
        } else if (clazz.equals(Installer.class)) {
            return clazz.cast(r0.h(realm, (Installer) realmObject, update, cache));
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            return clazz.cast(s_2.h(realm, (ApplianceStatusModel) realmObject, update, cache));
        } else if (clazz.equals(State.class)) {
            return clazz.cast(m2.h(realm, (State) realmObject, update, cache));
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            return clazz.cast(u2.h(realm, (WiFiNetworkModel) realmObject, update, cache));
        } else if (clazz.equals(RealmTestObject.class)) {
            // RealmTestObject is the one delegated class whose copy call here is d2.i rather than
            // h.
            return clazz.cast(d2.i(realm, (RealmTestObject) realmObject, update, cache));
        } else if (clazz.equals(AverageMeasurement.class)) {
            return clazz.cast(w_2.h(realm, (AverageMeasurement) realmObject, update, cache));
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            return clazz.cast(i.h(realm, (AggregatedMeasurementDataModel) realmObject, update, cache));
        } else if (clazz.equals(EmergencyContact.class)) {
            return clazz.cast(p0.h(realm, (EmergencyContact) realmObject, update, cache));
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            return clazz.cast(d0.h(realm, (CloudApplianceNotificationModel) realmObject, update, cache));
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            return clazz.cast(s.b.c.h(realm, (AggregatedCloudApplianceDataModel) realmObject, update, cache));
        } else {
            // Unreachable for a class that matched one of the branches above; any other class gets
            // the o_2.c exception.
            throw o_2.c(clazz);
        }
    }

    /**
     * Creates the object for clazz bound to a given row. objectContext is loaded with baseRealm,
     * row, schema, acceptDefaultValue and excludeFields, then the paired class is constructed and
     * cast to clazz. The try covers the loading and the construction, so objectContext.a() in
     * finally runs on every exit, including the o_2.c exception.
     */
    @Override
    public <E extends u1> E h(Class<E> clazz, Object baseRealm, s.b.y2.p_2 row, c schema, boolean acceptDefaultValue, List<String> excludeFields) {
        y.c objectContext = (y.c) y.h.get();
        try {
            // baseRealm is declared as Object and cast to y here; any other type fails with
            // ClassCastException inside the try, so the finally still runs.
            objectContext.b((y)baseRealm, row, schema, acceptDefaultValue, excludeFields);
            // The null check on clazz comes after objectContext is loaded, so even a null class
            // passes through the finally call.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(LocationInsuranceModel.class)) {
                // Each branch returns a new instance of the class paired with the model, cast to
                // clazz; the cast succeeds only if that class is assignable to the model, for
                // example if b1 is a LocationInsuranceModel.
                return clazz.cast(new b1());
            } else if (clazz.equals(AggregatedWeekDataModel.class)) {
                return clazz.cast(new k());
            } else if (clazz.equals(LatestMeasurement.class)) {
                return clazz.cast(new z0());
            } else if (clazz.equals(ApplianceParams.class)) {
                return clazz.cast(new q_2());
            } else if (clazz.equals(Config.class)) {
                return clazz.cast(new j0());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new b2());
            } else if (clazz.equals(Command.class)) {
                return clazz.cast(new h0());
            } else if (clazz.equals(ApplianceModel.class)) {
                // ApplianceModel is constructed through s.b.o_2 here as well, the same class a
                // constructs on its update path.
                return clazz.cast(new s.b.o_2());
            } else if (clazz.equals(DataModel.class)) {
                return clazz.cast(new l0());
            } else if (clazz.equals(UserAddress.class)) {
                return clazz.cast(new o2());
            } else if (clazz.equals(UserAttributesModel.class)) {
                return clazz.cast(new q2());
            } else if (clazz.equals(LocationModel.class)) {
                return clazz.cast(new d1());
            } else if (clazz.equals(IotAttributesModel.class)) {
                return clazz.cast(new v0());
            } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
                return clazz.cast(new l1());
            } else if (clazz.equals(RoomModel.class)) {
                return clazz.cast(new f2());
            } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
                return clazz.cast(new e());
            } else if (clazz.equals(ShopAttributesModel.class)) {
                return clazz.cast(new h2());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new a());
            } else if (clazz.equals(NotificationHistoryModel.class)) {
                return clazz.cast(new f1());
            } else if (clazz.equals(ApplianceUpdateModel.class)) {
                return clazz.cast(new u_2());
            } else if (clazz.equals(AggregatedWithdrawal.class)) {
                return clazz.cast(new s.b.m());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new s2());
            } else if (clazz.equals(AggregatedDataModel.class)) {
                return clazz.cast(new g());
            } else if (clazz.equals(Withdrawal.class)) {
                return clazz.cast(new w2());
            } else if (clazz.equals(CloudApplianceDataModel.class)) {
                return clazz.cast(new b0());
            } else if (clazz.equals(InsuranceModel.class)) {
                return clazz.cast(new t0());
            } else if (clazz.equals(LatestData.class)) {
                return clazz.cast(new x0());
            } else if (clazz.equals(CloudApplianceThreshold.class)) {
                return clazz.cast(new f0());
            } else if (clazz.equals(Installer.class)) {
                return clazz.cast(new r0());
            } else if (clazz.equals(ApplianceStatusModel.class)) {
                return clazz.cast(new s_2());
            } else if (clazz.equals(State.class)) {
                return clazz.cast(new m2());
            } else if (clazz.equals(WiFiNetworkModel.class)) {
                return clazz.cast(new u2());
            } else if (clazz.equals(RealmTestObject.class)) {
                return clazz.cast(new d2());
            } else if (clazz.equals(AverageMeasurement.class)) {
                return clazz.cast(new w_2());
            } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
                return clazz.cast(new i());
            } else if (clazz.equals(EmergencyContact.class)) {
                return clazz.cast(new p0());
            } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
                return clazz.cast(new d0());
            } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
                return clazz.cast(new s.b.c());
            } else {
                // A class with no branch throws inside the try, so objectContext is still handled
                // by the finally.
                throw o_2.c(clazz);
            }
        } finally {
            // Runs after the return value is built, so each branch's construction happens while
            // objectContext holds the values set above.
            objectContext.a();
        }
    }

    /**
     * Returns true on every call, independent of any model class or state.
     */
    @Override
    public boolean i() {
        return true;
    }

    /**
     * Checks an opened file's table for one model class against the fields the class expects and
     * returns the column info built from that table. Missing tables, missing fields, wrong types
     * and wrong nullability raise RealmMigrationNeededException carrying sharedRealm.g.c and a
     * message; validateSchema only decides whether extra columns are allowed.
     * LocationInsuranceModel, AggregatedWeekDataModel, LatestMeasurement, ApplianceParams,
     * RealmString and DataModel are checked here; other classes go to their paired class.
     */
    @Override
    public c j(Class<? extends u1> clazz, SharedRealm sharedRealm, boolean validateSchema) {
        // A null class fails with NullPointerException before SharedRealm is touched.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(LocationInsuranceModel.class)) {
            List<String> fieldNames = b1.c;
            // nativeHasTable is asked for the same class_ name that e returns; a missing table
            // throws before any column is read.
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_LocationInsuranceModel")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'LocationInsuranceModel' class is missing from the schema for this Realm.");
            }
            // sharedRealm.y opens the table by that name, and table.j() gives the column count
            // compared below.
            Table table = sharedRealm.y("class_LocationInsuranceModel");
            // This class expects six columns: five always throws; seven throws when validateSchema
            // is false, and when it is true is only logged through RealmLog.a, with the checks
            // going on and the extra column never read.
            final long columnCount = table.j();
            if (columnCount != 6) {
                if (columnCount < 6) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 6 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 6 but was " + columnCount);
                }
                // With extra columns allowed, the count is logged with the %1$d placeholder filled
                // by columnCount, and the field checks below still run on the expected names.
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // The loop body is empty: filling columnTypes from table.l(i) and moving i forward
            // both rest on the value putColumnType returns, and the checks below read each
            // column's type from this map by field name.
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            // columnInfo is built from the table before the field checks, so its column fields d
            // through i are available for the nullability tests.
            final b1.a columnInfo = new b1.a(sharedRealm.g.c, table);

            // A true table.t() is rejected with the message that a primary key was removed; this
            // class expects none, matching the plain nativeAddEmptyRow writes in g.
            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("id")) {
                // Each field gets three checks in order: present in columnTypes, of the expected
                // RealmFieldType, and with the expected result from table.w on its column. The
                // first failure throws, so a file with several problems reports only the first one
                // met.
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The type is compared as the enum value; an id stored as any type other than INTEGER
            // throws, and the message names the Java type int.
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // For int, boolean and float fields a true table.w is an error, reported as the field
            // supporting null values.
            if (table.w(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("isSynchronized")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'isSynchronized' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isSynchronized") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'boolean' for field 'isSynchronized' in existing Realm file.");
            }
            if (table.w(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'isSynchronized' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSynchronized' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("isDeletable")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'isDeletable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isDeletable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'boolean' for field 'isDeletable' in existing Realm file.");
            }
            if (table.w(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'isDeletable' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeletable' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("insurance_id")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'insurance_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("insurance_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'insurance_id' in existing Realm file.");
            }
            // For String fields the test is reversed: a false table.w throws the is required
            // message, so these columns are expected to report true, consistent with g writing
            // null into them.
            if (!table.w(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'insurance_id' is required. Either set @Required to field 'insurance_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("insurance_policy_id")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'insurance_policy_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("insurance_policy_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'insurance_policy_id' in existing Realm file.");
            }
            if (!table.w(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'insurance_policy_id' is required. Either set @Required to field 'insurance_policy_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("insurance_tandc_accepted")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'insurance_tandc_accepted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("insurance_tandc_accepted") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'boolean' for field 'insurance_tandc_accepted' in existing Realm file.");
            }
            if (table.w(columnInfo.i)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'insurance_tandc_accepted' does support null values in the existing Realm file. Use corresponding boxed type for field 'insurance_tandc_accepted' or migrate using RealmObjectSchema.setNullable().");
            }

            // The column info is returned only after all six fields pass; a caller gets either a
            // fully checked columnInfo or an exception.
            return columnInfo;
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            // AggregatedWeekDataModel expects one column, the measurement list, so only the list
            // checks follow the count test.
            List<String> fieldNames = k.d;
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_AggregatedWeekDataModel")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'AggregatedWeekDataModel' class is missing from the schema for this Realm.");
            }
            Table table = sharedRealm.y("class_AggregatedWeekDataModel");
            final long columnCount = table.j();
            // With one column expected, zero columns throws, and two columns throws unless
            // validateSchema is true, in which case it is logged.
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 1 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 1 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            final k.a columnInfo = new k.a(sharedRealm.g.c, table);

            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("measurement")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'measurement'");
            }
            // A measurement column of any type other than LIST throws, with the element class name
            // in the message.
            if (columnTypes.get("measurement") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'AggregatedMeasurementDataModel' for field 'measurement'");
            }
            // The list's target table must also exist; if it is absent, the error names the field
            // measurement.
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_AggregatedMeasurementDataModel")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing class 'class_AggregatedMeasurementDataModel' for field 'measurement'");
            }
            Table table_1 = sharedRealm.y("class_AggregatedMeasurementDataModel");
            // table.n on the list column is compared with the target table through u; a false
            // result builds a message naming the linked and the expected tables and throws.
            if (!table.n(columnInfo.d).u(table_1)) {
                StringBuilder message = new StringBuilder("Invalid RealmList type for field 'measurement': '");
                StringConcat.appendLinkTargetName(table, columnInfo.d, message, "' expected - was '");
                // The message is finished by appendTableName with the target table and a closing
                // quote before it is thrown.
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendTableName(table_1, message, "'"));
            }

            return columnInfo;
        } else if (clazz.equals(LatestMeasurement.class)) {
            // LatestMeasurement expects eleven columns, the same ones g writes for it.
            List<String> fieldNames = z0.c;
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_LatestMeasurement")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'LatestMeasurement' class is missing from the schema for this Realm.");
            }
            Table table = sharedRealm.y("class_LatestMeasurement");
            final long columnCount = table.j();
            // For example, ten columns always throws, while twelve either throws or is logged,
            // depending on validateSchema.
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 11 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            final z0.a columnInfo = new z0.a(sharedRealm.g.c, table);

            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("temperature_guard")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'temperature_guard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperature_guard") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'temperature_guard' in existing Realm file.");
            }
            if (table.w(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'temperature_guard' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperature_guard' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("temperature")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'temperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperature") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'temperature' in existing Realm file.");
            }
            if (table.w(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'temperature' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperature' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("humidity")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'humidity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // humidity is INTEGER in this table but FLOAT in the DataModel check below, so the two
            // humidity checks are not interchangeable.
            if (columnTypes.get("humidity") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'humidity' in existing Realm file.");
            }
            if (table.w(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'humidity' does support null values in the existing Realm file. Use corresponding boxed type for field 'humidity' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("pressure")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'pressure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pressure") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'pressure' in existing Realm file.");
            }
            if (table.w(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'pressure' does support null values in the existing Realm file. Use corresponding boxed type for field 'pressure' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("flowrate")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'flowrate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("flowrate") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'flowrate' in existing Realm file.");
            }
            if (table.w(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'flowrate' does support null values in the existing Realm file. Use corresponding boxed type for field 'flowrate' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("timestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("timestamp") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'timestamp' in existing Realm file.");
            }
            // timestamp and the three date fields are the String columns here, so each takes the
            // reversed, is required form of the null check.
            if (!table.w(columnInfo.i)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'timestamp' is required. Either set @Required to field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("remaining_filter")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'remaining_filter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("remaining_filter") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'remaining_filter' in existing Realm file.");
            }
            if (table.w(columnInfo.j)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'remaining_filter' does support null values in the existing Realm file. Use corresponding boxed type for field 'remaining_filter' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("remaining_co2")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'remaining_co2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("remaining_co2") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'remaining_co2' in existing Realm file.");
            }
            if (table.w(columnInfo.k)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'remaining_co2' does support null values in the existing Realm file. Use corresponding boxed type for field 'remaining_co2' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("date_of_cleaning")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'date_of_cleaning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("date_of_cleaning") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'date_of_cleaning' in existing Realm file.");
            }
            if (!table.w(columnInfo.l)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'date_of_cleaning' is required. Either set @Required to field 'date_of_cleaning' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("date_of_filter_replacement")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'date_of_filter_replacement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("date_of_filter_replacement") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'date_of_filter_replacement' in existing Realm file.");
            }
            if (!table.w(columnInfo.m)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'date_of_filter_replacement' is required. Either set @Required to field 'date_of_filter_replacement' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("date_of_co2_replacement")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'date_of_co2_replacement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("date_of_co2_replacement") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'date_of_co2_replacement' in existing Realm file.");
            }
            if (!table.w(columnInfo.n)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'date_of_co2_replacement' is required. Either set @Required to field 'date_of_co2_replacement' or migrate using RealmObjectSchema.setNullable().");
            }

            // All eleven fields passed; the z0.a built from this table is returned.
            return columnInfo;
        } else if (clazz.equals(ApplianceParams.class)) {
            // ApplianceParams expects five columns: four INTEGER fields and the BOOLEAN
            // auto_flush_reminder_notif, none of which may report true from table.w.
            List<String> fieldNames = q_2.c;
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_ApplianceParams")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'ApplianceParams' class is missing from the schema for this Realm.");
            }
            Table table = sharedRealm.y("class_ApplianceParams");
            final long columnCount = table.j();
            // Four columns throws whatever validateSchema is; six or more is allowed only when
            // validateSchema is true.
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 5 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            final q_2.a columnInfo = new q_2.a(sharedRealm.g.c, table);

            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("variant")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'variant' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("variant") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'variant' in existing Realm file.");
            }
            if (table.w(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'variant' does support null values in the existing Realm file. Use corresponding boxed type for field 'variant' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("water_hardness")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'water_hardness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("water_hardness") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'water_hardness' in existing Realm file.");
            }
            if (table.w(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'water_hardness' does support null values in the existing Realm file. Use corresponding boxed type for field 'water_hardness' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("filter_type")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'filter_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("filter_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'filter_type' in existing Realm file.");
            }
            if (table.w(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'filter_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'filter_type' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("carbon_hardness")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'carbon_hardness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("carbon_hardness") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'int' for field 'carbon_hardness' in existing Realm file.");
            }
            if (table.w(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'carbon_hardness' does support null values in the existing Realm file. Use corresponding boxed type for field 'carbon_hardness' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("auto_flush_reminder_notif")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'auto_flush_reminder_notif' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("auto_flush_reminder_notif") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'boolean' for field 'auto_flush_reminder_notif' in existing Realm file.");
            }
            if (table.w(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'auto_flush_reminder_notif' does support null values in the existing Realm file. Use corresponding boxed type for field 'auto_flush_reminder_notif' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else if (clazz.equals(Config.class)) {
            // Config, with its list and many scalar columns, is checked by j0.k instead, and its
            // result is returned unchanged.
            return j0.k(sharedRealm, validateSchema);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString expects its single val column to be a String for which table.w reports
            // true.
            List<String> fieldNames = b2.d;
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_RealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'RealmString' class is missing from the schema for this Realm.");
            }
            Table table = sharedRealm.y("class_RealmString");
            final long columnCount = table.j();
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 1 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 1 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            final b2.a columnInfo = new b2.a(sharedRealm.g.c, table);

            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("val")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("val") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'String' for field 'val' in existing Realm file.");
            }
            // A val column for which table.w reports false throws, which would conflict with the
            // null cells g writes when d() returns null.
            if (!table.w(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'val' is required. Either set @Required to field 'val' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else if (clazz.equals(Command.class)) {
            return h0.k(sharedRealm, validateSchema);
        } else if (clazz.equals(ApplianceModel.class)) {
            // ApplianceModel is checked by s.b.o_2.i with the same two arguments.
            return s.b.o_2.i(sharedRealm, validateSchema);
        } else if (clazz.equals(DataModel.class)) {
            // DataModel expects five FLOAT columns: temperature, temperature_guard, humidity,
            // pressure and flowrate, none reporting true from table.w.
            List<String> fieldNames = l0.c;
            if (!SharedRealm.nativeHasTable(sharedRealm.h, "class_DataModel")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "The 'DataModel' class is missing from the schema for this Realm.");
            }
            Table table = sharedRealm.y("class_DataModel");
            final long columnCount = table.j();
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (!validateSchema) {
                    throw new RealmMigrationNeededException(sharedRealm.g.c, "Field count is more than expected - expected 5 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            }
            HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i = StringConcat.putColumnType(table, i, columnTypes, table.l(i), i, 1L)) {
            }

            final l0.a columnInfo = new l0.a(sharedRealm.g.c, table);

            if (table.t()) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, StringConcat.appendPrimaryKeyName(table, new StringBuilder("Primary Key defined for field "), " was removed."));
            }

            // check fields
            if (!columnTypes.containsKey("temperature")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'temperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperature") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'temperature' in existing Realm file.");
            }
            if (table.w(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'temperature' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperature' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("temperature_guard")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'temperature_guard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperature_guard") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'temperature_guard' in existing Realm file.");
            }
            if (table.w(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'temperature_guard' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperature_guard' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("humidity")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'humidity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Here humidity must be FLOAT; a file storing it as INTEGER, the type
            // LatestMeasurement uses, throws the Invalid type float message.
            if (columnTypes.get("humidity") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'humidity' in existing Realm file.");
            }
            if (table.w(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'humidity' does support null values in the existing Realm file. Use corresponding boxed type for field 'humidity' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("pressure")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'pressure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pressure") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'pressure' in existing Realm file.");
            }
            if (table.w(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'pressure' does support null values in the existing Realm file. Use corresponding boxed type for field 'pressure' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("flowrate")) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Missing field 'flowrate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("flowrate") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Invalid type 'float' for field 'flowrate' in existing Realm file.");
            }
            if (table.w(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.g.c, "Field 'flowrate' does support null values in the existing Realm file. Use corresponding boxed type for field 'flowrate' or migrate using RealmObjectSchema.setNullable().");
            }

            // All five fields passed; the l0.a built from this table is returned.
            return columnInfo;
        } else if (clazz.equals(UserAddress.class)) {
            // The remaining classes go with sharedRealm and validateSchema to a static method of
            // their paired class; the method letter varies between j, k and l, so each call stays
            // tied to its class.
            return o2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(UserAttributesModel.class)) {
            return q2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(LocationModel.class)) {
            return d1.j(sharedRealm, validateSchema);
        } else if (clazz.equals(IotAttributesModel.class)) {
            return v0.l(sharedRealm, validateSchema);
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            return l1.j(sharedRealm, validateSchema);
        } else if (clazz.equals(RoomModel.class)) {
            return f2.j(sharedRealm, validateSchema);
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            return e.k(sharedRealm, validateSchema);
        } else if (clazz.equals(ShopAttributesModel.class)) {
            return h2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(Address.class)) {
            return a.l(sharedRealm, validateSchema);
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            return f1.k(sharedRealm, validateSchema);
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            return u_2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            return s.b.m.l(sharedRealm, validateSchema);
        } else if (clazz.equals(UserModel.class)) {
            return s2.k(sharedRealm, validateSchema);
        } else if (clazz.equals(AggregatedDataModel.class)) {
            return g.l(sharedRealm, validateSchema);
        } else if (clazz.equals(Withdrawal.class)) {
            return w2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            return b0.k(sharedRealm, validateSchema);
        } else if (clazz.equals(InsuranceModel.class)) {
            return t0.k(sharedRealm, validateSchema);
        } else if (clazz.equals(LatestData.class)) {
            return x0.l(sharedRealm, validateSchema);
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            return f0.l(sharedRealm, validateSchema);
        } else if (clazz.equals(Installer.class)) {
            return r0.l(sharedRealm, validateSchema);
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            return s_2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(State.class)) {
            return m2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            return u2.k(sharedRealm, validateSchema);
        } else if (clazz.equals(RealmTestObject.class)) {
            return d2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(AverageMeasurement.class)) {
            return w_2.l(sharedRealm, validateSchema);
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            return i.l(sharedRealm, validateSchema);
        } else if (clazz.equals(EmergencyContact.class)) {
            return p0.k(sharedRealm, validateSchema);
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            return d0.l(sharedRealm, validateSchema);
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            return s.b.c.k(sharedRealm, validateSchema);
        } else {
            // Unmatched classes get the o_2.c exception, the same as in the other dispatchers.
            throw o_2.c(clazz);
        }
    }

    /**
     * Returns the shared unmodifiable set itself, so every caller sees the same instance.
     */
    @Override
    public Set<Class<? extends u1>> d() {
        return modelClasses;
    }

    /**
     * Writes one unmanaged object, and whatever the per-class call reaches through its links, into
     * rows, recording keys in the caller's cache. The class is taken from the superclass for an
     * instance of n, then the object goes to the same per-class call g uses for its first element.
     */
    @Override
    public void f(o1 realm, u1 obj, Map<u1, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<u1> clazz = (Class<u1>) ((obj instanceof n) ? obj.getClass().getSuperclass() : obj.getClass());

        // Unlike g, nothing here is written field by field; each branch delegates, and no key is
        // returned to the caller.
        if (clazz.equals(LocationInsuranceModel.class)) {
            b1.j(realm, (LocationInsuranceModel) obj, cache);
        } else if (clazz.equals(AggregatedWeekDataModel.class)) {
            k.j(realm, (AggregatedWeekDataModel) obj, cache);
        } else if (clazz.equals(LatestMeasurement.class)) {
            z0.j(realm, (LatestMeasurement) obj, cache);
        } else if (clazz.equals(ApplianceParams.class)) {
            q_2.j(realm, (ApplianceParams) obj, cache);
        } else if (clazz.equals(Config.class)) {
            j0.j(realm, (Config) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            b2.j(realm, (RealmString) obj, cache);
        } else if (clazz.equals(Command.class)) {
            h0.j(realm, (Command) obj, cache);
        } else if (clazz.equals(ApplianceModel.class)) {
            // ApplianceModel goes to s.b.o_2.h here, while g writes it itself after the first
            // element; both receive the shared cache.
            s.b.o_2.h(realm, (ApplianceModel) obj, cache);
        } else if (clazz.equals(DataModel.class)) {
            l0.j(realm, (DataModel) obj, cache);
        } else if (clazz.equals(UserAddress.class)) {
            o2.j(realm, (UserAddress) obj, cache);
        } else if (clazz.equals(UserAttributesModel.class)) {
            q2.j(realm, (UserAttributesModel) obj, cache);
        } else if (clazz.equals(LocationModel.class)) {
            d1.h(realm, (LocationModel) obj, cache);
        } else if (clazz.equals(IotAttributesModel.class)) {
            v0.j(realm, (IotAttributesModel) obj, cache);
        } else if (clazz.equals(ProfileCloudNotificationModel.class)) {
            l1.h(realm, (ProfileCloudNotificationModel) obj, cache);
        } else if (clazz.equals(RoomModel.class)) {
            f2.h(realm, (RoomModel) obj, cache);
        } else if (clazz.equals(AggregatedCloudApplianceWeekDataModel.class)) {
            e.i(realm, (AggregatedCloudApplianceWeekDataModel) obj, cache);
        } else if (clazz.equals(ShopAttributesModel.class)) {
            h2.j(realm, (ShopAttributesModel) obj, cache);
        } else if (clazz.equals(Address.class)) {
            a.j(realm, (Address) obj, cache);
        } else if (clazz.equals(NotificationHistoryModel.class)) {
            f1.i(realm, (NotificationHistoryModel) obj, cache);
        } else if (clazz.equals(ApplianceUpdateModel.class)) {
            u_2.j(realm, (ApplianceUpdateModel) obj, cache);
        } else if (clazz.equals(AggregatedWithdrawal.class)) {
            s.b.m.j(realm, (AggregatedWithdrawal) obj, cache);
        } else if (clazz.equals(UserModel.class)) {
            s2.i(realm, (UserModel) obj, cache);
        } else if (clazz.equals(AggregatedDataModel.class)) {
            g.j(realm, (AggregatedDataModel) obj, cache);
        } else if (clazz.equals(Withdrawal.class)) {
            w2.j(realm, (Withdrawal) obj, cache);
        } else if (clazz.equals(CloudApplianceDataModel.class)) {
            b0.i(realm, (CloudApplianceDataModel) obj, cache);
        } else if (clazz.equals(InsuranceModel.class)) {
            t0.i(realm, (InsuranceModel) obj, cache);
        } else if (clazz.equals(LatestData.class)) {
            x0.j(realm, (LatestData) obj, cache);
        } else if (clazz.equals(CloudApplianceThreshold.class)) {
            f0.j(realm, (CloudApplianceThreshold) obj, cache);
        } else if (clazz.equals(Installer.class)) {
            r0.j(realm, (Installer) obj, cache);
        } else if (clazz.equals(ApplianceStatusModel.class)) {
            s_2.j(realm, (ApplianceStatusModel) obj, cache);
        } else if (clazz.equals(State.class)) {
            m2.j(realm, (State) obj, cache);
        } else if (clazz.equals(WiFiNetworkModel.class)) {
            u2.i(realm, (WiFiNetworkModel) obj, cache);
        } else if (clazz.equals(RealmTestObject.class)) {
            d2.j(realm, (RealmTestObject) obj, cache);
        } else if (clazz.equals(AverageMeasurement.class)) {
            w_2.j(realm, (AverageMeasurement) obj, cache);
        } else if (clazz.equals(AggregatedMeasurementDataModel.class)) {
            i.j(realm, (AggregatedMeasurementDataModel) obj, cache);
        } else if (clazz.equals(EmergencyContact.class)) {
            p0.i(realm, (EmergencyContact) obj, cache);
        } else if (clazz.equals(CloudApplianceNotificationModel.class)) {
            d0.j(realm, (CloudApplianceNotificationModel) obj, cache);
        } else if (clazz.equals(AggregatedCloudApplianceDataModel.class)) {
            s.b.c.i(realm, (AggregatedCloudApplianceDataModel) obj, cache);
        } else {
            // An object of a class outside the set, after the step to the superclass, ends in the
            // o_2.c exception.
            throw o_2.c(clazz);
        }
    }
}
