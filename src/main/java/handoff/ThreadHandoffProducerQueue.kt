package handoff

/** Queues producers handed off to a background thread. */
class ThreadHandoffProducerQueue
