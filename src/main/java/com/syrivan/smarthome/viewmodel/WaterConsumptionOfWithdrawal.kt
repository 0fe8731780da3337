/*
 * Wraps a withdrawal's water consumption lookup as a function object, returning null when that
 * value is not set on the withdrawal.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Withdrawal

internal object WaterConsumptionOfWithdrawal : Function1<Withdrawal, Float?> {
    override fun invoke(withdrawal: Withdrawal): Float? = withdrawal.waterconsumption
}
