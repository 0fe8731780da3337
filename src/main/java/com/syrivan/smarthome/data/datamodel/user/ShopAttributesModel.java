/*
 * Holds a user's company name, department and vatin strings, plus an int id field that only the
 * realmGet$/realmSet$ pair reaches. It reports itself as always synchronized and always deletable,
 * the opposite of the address, contact and IoT models, and it ignores both setters. getId returns
 * 0 regardless of the stored id field.
 */
package com.syrivan.smarthome.data.datamodel.user;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.m_2;

import io.realm.t3_2;
import io.realm.z0_2;

/**
 * Model class for shop attributes from the user model.
 */
public class ShopAttributesModel extends z0_2 implements IBaseModel, t3_2 {
    /**
     * Only realmGet$id and realmSet$id read or write this field; getId and setId from IBaseModel
     * never touch it.
     */
    private int id;

    private String companyName, department, vatin;

    public ShopAttributesModel() {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
    }

    @Override
    public int getId() {
        // Returns 0 whatever the id field holds. For example, after realmSet$id(7), getId() still
        // gives 0.
        return 0;
    }

    @Override
    public void setId(int id) {
        // do nothing
    }

    @Override
    public boolean isSynchronized() {
        // Hard-coded to true, and setSynchronized cannot change it.
        return true;
    }

    @Override
    public void setSynchronized(boolean synchronized_) {
        // always synchronized
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public void setDeletable(boolean deletable) {
        // always deletable
    }

    /**
     * Copies only the three strings. The id field in the copy keeps its default 0 even if this
     * instance stored another value through realmSet$id.
     */
    @Override
    public ShopAttributesModel copy() {
        ShopAttributesModel model = new ShopAttributesModel();
        model.setCompanyName(getCompanyName());
        model.setDepartment(getDepartment());
        model.setVatin(getVatin());
        return model;
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public String getVatin() {
        return realmGet$vatin();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public void setDepartment(String department) {
        realmSet$department(department);
    }

    public void setVatin(String vatin) {
        realmSet$vatin(vatin);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    public void realmSet$department(String department) {
        this.department = department;
    }

    @Override
    public String realmGet$vatin() {
        return vatin;
    }

    public void realmSet$vatin(String vatin) {
        this.vatin = vatin;
    }
}
