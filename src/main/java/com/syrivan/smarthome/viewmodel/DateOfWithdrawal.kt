/*
 * Wraps a withdrawal's date lookup as a function object, returning null when the withdrawal
 * carries no date.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Withdrawal

internal object DateOfWithdrawal : Function1<Withdrawal, String?> {
    override fun invoke(withdrawal: Withdrawal): String? = withdrawal.date
}
