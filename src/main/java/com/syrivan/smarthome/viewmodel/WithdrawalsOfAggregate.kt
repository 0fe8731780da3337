/*
 * A function object that takes the withdrawal list out of aggregated content. It returns the list
 * as stored, so the result is null whenever that field is null.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.AggregatedDataContent
import com.syrivan.smarthome.cloud.models.Withdrawal

internal object WithdrawalsOfAggregate : Function1<AggregatedDataContent, List<Withdrawal>?> {
    override fun invoke(content: AggregatedDataContent): List<Withdrawal>? = content.withdrawals
}
