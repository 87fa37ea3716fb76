package unnamed

import kotlinx.coroutines.flow.FlowCollector

public typealias ValueCollector<T> = FlowCollector<T>
