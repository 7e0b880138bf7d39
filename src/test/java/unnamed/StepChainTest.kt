package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The combined item flows ContentRepository.combineItemFlows hands out: each selected type with its flow's latest value. */
class StepChainTest {
    @Test
    fun eachSelectedTypeCarriesItsLatestValueInSelectionOrder() {
        runBlocking {
            val phone = MutableStateFlow<Any?>(listOf("b"))
            val chain = StepChain(arrayOf(flowOf(listOf("a")), phone), listOf("tv", "phone"), 0)
            val first = chain.first() as Map<*, *>
            assertEquals(listOf("tv", "phone"), first.keys.toList())
            assertEquals(listOf(listOf("a"), listOf("b")), first.values.toList())
            phone.value = listOf("c")
            assertEquals(listOf("c"), (chain.first() as Map<*, *>)["phone"])
        }
    }
}
