/*
 * Sits between the Adjust attribution flow and its consumer. Each attribution is mapped by
 * AttributionUtils, and the result is forwarded downstream even when it is null.
 */
package com.zenralix.attribute

import com.adjust.sdk.AdjustAttribution
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

 /**
 * 包装收集器：
 * 1) 在下游收集前先过 Transformer（map）
 * 2) Flow转换：Flow<AdjustAttribution> → Flow<AttributeInfo?>
 * 3) 通过 AttributionUtils.getSelfAttributeWithRetry(attribution) 进行处理
 */
class AttributionMappingCollector(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<AttributeInfo?>,
    private val utils: AttributionUtils
): kotlinx.coroutines.flow.FlowCollector<AdjustAttribution> {
    /**
     * This suspends through every attempt and backoff wait, so the next attribution is handled
     * only after this one finishes.
     */
    override suspend fun emit(value: AdjustAttribution) {
        Objects.toString(value)
        // 调用 getSelfAttributeWithRetry 方法处理
        val resultRes = utils.getSelfAttributeWithRetry(value)
        // 将处理后的结果传递到下游
        upstream.emit(resultRes)
    }
}
