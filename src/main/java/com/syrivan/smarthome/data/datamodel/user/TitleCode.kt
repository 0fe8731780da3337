/*
 * Links each title constant to a wire code and a string resource, and offers lookup by code.
 */
package com.syrivan.smarthome.data.datamodel.user

import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.watermanagement.R

enum class TitleCode(val code: String, val textId: Int) {
    EMPTY("invalid", R.string.ApplianceSetup_PleaseChoose),
    MS("ms", R.string.Shop_Shipping_TitleCode_Ms),
    MR("mr", R.string.Shop_Shipping_TitleCode_Mr);

    /**
     * Returns localized text, so it needs the Application instance to be ready.
     */
    override fun toString(): String {
        return Application.getInstance().getString(textId)
    }

    companion object {
        /**
         * Lists the codes in declaration order, including EMPTY's "invalid".
         */
        fun asListOfStrings(): List<String> {
            val list: MutableList<String> = ArrayList()
            for (item in values()) {
                list.add(item.code)
            }
            return list
        }

        /**
         * The match is case-sensitive, so "MS" and unknown codes both fall back to EMPTY.
         */
        fun getByCode(code: String): TitleCode {
            for (item in values()) {
                if (code == item.code) {
                    return item
                }
            }
            return EMPTY
        }
    }
}
