/*
 * Declares a contract for getting Redisson distributed objects, locks, synchronizers, scripting,
 * batches and transactions, plus client shutdown and cluster-topology queries. Most object kinds
 * come in up to three overloads: by name with the default codec, by name with an explicit Codec,
 * or through one options object that carries the name together with its settings. Types that offer
 * no Codec choice take CommonOptions. Codec-aware collections take PlainOptions or a type-specific
 * options class, and name-less services such as search, functions and scripts take
 * OptionalOptions.
 */
package cc.jq1024.middleware.redisson;

import java.util.concurrent.TimeUnit;

import org.redisson.api.BatchOptions;
import org.redisson.api.ClusterNodesGroup;
import org.redisson.api.ExecutorOptions;
import org.redisson.api.LocalCachedMapOptions;
import org.redisson.api.LockOptions;
import org.redisson.api.MapCacheOptions;
import org.redisson.api.MapOptions;
import org.redisson.api.Node;
import org.redisson.api.NodesGroup;
import org.redisson.api.RAtomicDouble;
import org.redisson.api.RAtomicLong;
import org.redisson.api.RBatch;
import org.redisson.api.RBinaryStream;
import org.redisson.api.RBitSet;
import org.redisson.api.RBlockingDeque;
import org.redisson.api.RBlockingQueue;
import org.redisson.api.RBloomFilter;
import org.redisson.api.RBoundedBlockingQueue;
import org.redisson.api.RBucket;
import org.redisson.api.RBuckets;
import org.redisson.api.RCountDownLatch;
import org.redisson.api.RDelayedQueue;
import org.redisson.api.RDeque;
import org.redisson.api.RDoubleAdder;
import org.redisson.api.RFencedLock;
import org.redisson.api.RFunction;
import org.redisson.api.RGeo;
import org.redisson.api.RHyperLogLog;
import org.redisson.api.RIdGenerator;
import org.redisson.api.RJsonBucket;
import org.redisson.api.RKeys;
import org.redisson.api.RLexSortedSet;
import org.redisson.api.RList;
import org.redisson.api.RListMultimap;
import org.redisson.api.RListMultimapCache;
import org.redisson.api.RLiveObjectService;
import org.redisson.api.RLocalCachedMap;
import org.redisson.api.RLock;
import org.redisson.api.RLongAdder;
import org.redisson.api.RMap;
import org.redisson.api.RMapCache;
import org.redisson.api.RPatternTopic;
import org.redisson.api.RPermitExpirableSemaphore;
import org.redisson.api.RPriorityBlockingDeque;
import org.redisson.api.RPriorityBlockingQueue;
import org.redisson.api.RPriorityDeque;
import org.redisson.api.RPriorityQueue;
import org.redisson.api.RQueue;
import org.redisson.api.RRateLimiter;
import org.redisson.api.RReadWriteLock;
import org.redisson.api.RReliableTopic;
import org.redisson.api.RRemoteService;
import org.redisson.api.RRingBuffer;
import org.redisson.api.RScheduledExecutorService;
import org.redisson.api.RScoredSortedSet;
import org.redisson.api.RScript;
import org.redisson.api.RSearch;
import org.redisson.api.RSemaphore;
import org.redisson.api.RSet;
import org.redisson.api.RSetCache;
import org.redisson.api.RSetMultimap;
import org.redisson.api.RSetMultimapCache;
import org.redisson.api.RShardedTopic;
import org.redisson.api.RSortedSet;
import org.redisson.api.RStream;
import org.redisson.api.RTimeSeries;
import org.redisson.api.RTopic;
import org.redisson.api.RTransaction;
import org.redisson.api.RTransferQueue;
import org.redisson.api.RedissonReactiveClient;
import org.redisson.api.RedissonRxClient;
import org.redisson.api.TransactionOptions;
import org.redisson.api.options.CommonOptions;
import org.redisson.api.options.JsonBucketOptions;
import org.redisson.api.options.KeysOptions;
import org.redisson.api.options.LiveObjectOptions;
import org.redisson.api.options.OptionalOptions;
import org.redisson.api.options.PatternTopicOptions;
import org.redisson.api.options.PlainOptions;
import org.redisson.api.redisnode.BaseRedisNodes;
import org.redisson.api.redisnode.RedisNodes;
import org.redisson.client.codec.Codec;
import org.redisson.codec.JsonCodec;
import org.redisson.config.Config;

public interface IRedissonClientService {
	<V, L> RTimeSeries<V, L> getTimeSeries(String name);

	<V, L> RTimeSeries<V, L> getTimeSeries(String name, Codec codec);

	<V, L> RTimeSeries<V, L> getTimeSeries(PlainOptions options);

	<K, V> RStream<K, V> getStream(String name);

	<K, V> RStream<K, V> getStream(String name, Codec codec);

	<K, V> RStream<K, V> getStream(PlainOptions options);

	/**
	 * Search, functions and scripts have no name parameter; their overloads differ only by Codec
	 * or by OptionalOptions.
	 */
	RSearch getSearch();

	RSearch getSearch(Codec codec);

	RSearch getSearch(OptionalOptions options);

	/**
	 * Rate limiters have no Codec overload, so CommonOptions is the only way to pass settings
	 * beyond the name.
	 */
	RRateLimiter getRateLimiter(String name);

	RRateLimiter getRateLimiter(CommonOptions options);

	/**
	 * A binary stream holds raw bytes, which is why this type has no Codec overload.
	 */
	RBinaryStream getBinaryStream(String name);

	RBinaryStream getBinaryStream(CommonOptions options);

	<V> RGeo<V> getGeo(String name);

	<V> RGeo<V> getGeo(String name, Codec codec);

	<V> RGeo<V> getGeo(PlainOptions options);

	<V> RSetCache<V> getSetCache(String name);

	<V> RSetCache<V> getSetCache(String name, Codec codec);

	<V> RSetCache<V> getSetCache(PlainOptions options);

	<K, V> RMapCache<K, V> getMapCache(String name, Codec codec);

	/**
	 * Takes the older org.redisson.api.MapCacheOptions plus a separate name and codec; the
	 * overload that follows takes org.redisson.api.options.MapCacheOptions and has no separate
	 * name argument.
	 */
	@Deprecated
	<K, V> RMapCache<K, V> getMapCache(String name, Codec codec, MapCacheOptions<K, V> options);

	<K, V> RMapCache<K, V> getMapCache(org.redisson.api.options.MapCacheOptions<K, V> options);

	<K, V> RMapCache<K, V> getMapCache(String name);

	/**
	 * Same older options type without a codec; because it stays declared, implementations still
	 * have to supply it.
	 */
	@Deprecated
	<K, V> RMapCache<K, V> getMapCache(String name, MapCacheOptions<K, V> options);

	<V> RBucket<V> getBucket(String name);

	<V> RBucket<V> getBucket(String name, Codec codec);

	<V> RBucket<V> getBucket(PlainOptions options);

	/**
	 * RBuckets works across several bucket keys at once, so it is obtained without a name.
	 */
	RBuckets getBuckets();

	RBuckets getBuckets(Codec codec);

	RBuckets getBuckets(OptionalOptions options);

	<V> RJsonBucket<V> getJsonBucket(String name, JsonCodec<V> codec);

	<V> RJsonBucket<V> getJsonBucket(JsonBucketOptions<V> options);

	<V> RHyperLogLog<V> getHyperLogLog(String name);

	<V> RHyperLogLog<V> getHyperLogLog(String name, Codec codec);

	<V> RHyperLogLog<V> getHyperLogLog(PlainOptions options);

	<V> RList<V> getList(String name);

	<V> RList<V> getList(String name, Codec codec);

	<V> RList<V> getList(PlainOptions options);

	<K, V> RListMultimap<K, V> getListMultimap(String name);

	<K, V> RListMultimap<K, V> getListMultimap(String name, Codec codec);

	<K, V> RListMultimap<K, V> getListMultimap(PlainOptions options);

	<K, V> RListMultimapCache<K, V> getListMultimapCache(String name);

	<K, V> RListMultimapCache<K, V> getListMultimapCache(String name, Codec codec);

	<K, V> RListMultimapCache<K, V> getListMultimapCache(PlainOptions options);

	/**
	 * Both deprecated local-cached-map overloads use the older
	 * org.redisson.api.LocalCachedMapOptions; the replacement names the options-package class in
	 * full because both classes share the simple name.
	 */
	@Deprecated
    <K, V> RLocalCachedMap<K, V> getLocalCachedMap(String name, LocalCachedMapOptions<K, V> options);

    @Deprecated
    <K, V> RLocalCachedMap<K, V> getLocalCachedMap(String name, Codec codec, LocalCachedMapOptions<K, V> options);

    <K, V> RLocalCachedMap<K, V> getLocalCachedMap(org.redisson.api.options.LocalCachedMapOptions<K, V> options);

    <K, V> RMap<K, V> getMap(String name);

    /**
     * Deprecated overloads of getMap take the older org.redisson.api.MapOptions; the overload with
     * only an options argument uses the options-package class.
     */
    @Deprecated
    <K, V> RMap<K, V> getMap(String name, MapOptions<K, V> options);

    <K, V> RMap<K, V> getMap(String name, Codec codec);

    @Deprecated
    <K, V> RMap<K, V> getMap(String name, Codec codec, MapOptions<K, V> options);

    <K, V> RMap<K, V> getMap(org.redisson.api.options.MapOptions<K, V> options);

    <K, V> RSetMultimap<K, V> getSetMultimap(String name);

    <K, V> RSetMultimap<K, V> getSetMultimap(String name, Codec codec);

    <K, V> RSetMultimap<K, V> getSetMultimap(PlainOptions options);

    <K, V> RSetMultimapCache<K, V> getSetMultimapCache(String name);

    <K, V> RSetMultimapCache<K, V> getSetMultimapCache(String name, Codec codec);

    <K, V> RSetMultimapCache<K, V> getSetMultimapCache(PlainOptions options);

    /**
     * Semaphores, locks and latches in this group are addressed by name or CommonOptions, and none
     * of them accepts a Codec.
     */
    RSemaphore getSemaphore(String name);

    RSemaphore getSemaphore(CommonOptions options);

    /**
     * Unlike RSemaphore, permits from this type are identified individually and can expire, so a
     * holder that disappears does not keep a permit forever.
     */
    RPermitExpirableSemaphore getPermitExpirableSemaphore(String name);

    RPermitExpirableSemaphore getPermitExpirableSemaphore(CommonOptions options);

    /**
     * RLock extends java.util.concurrent.locks.Lock, so callers pair lock with unlock, placing
     * unlock in a finally block.
     */
    RLock getLock(String name);

    RLock getLock(CommonOptions options);

    /**
     * The second overload lets the caller supply the LockOptions.BackOff policy that paces retries
     * while another holder has the lock.
     */
    RLock getSpinLock(String name);

    RLock getSpinLock(String name, LockOptions.BackOff backOff);

    /**
     * A fenced lock adds a fencing token, a number that grows with each acquisition, so a resource
     * can reject writes from a holder whose token is older.
     */
    RFencedLock getFencedLock(String name);

    RFencedLock getFencedLock(CommonOptions options);

    /**
     * Combines RLock handles the caller already has into one lock that counts as held only when
     * every member lock is acquired.
     */
    RLock getMultiLock(RLock... locks);

    /**
     * Takes the same varargs of locks as getMultiLock.
     */
    @Deprecated
    RLock getRedLock(RLock... locks);

    /**
     * A fair lock grants the lock to waiting threads in the order they asked for it.
     */
    RLock getFairLock(String name);

    RLock getFairLock(CommonOptions options);

    /**
     * One name yields a pair of locks: readLock() can be shared among readers, while writeLock()
     * is exclusive.
     */
    RReadWriteLock getReadWriteLock(String name);

    RReadWriteLock getReadWriteLock(CommonOptions options);

    <V> RSet<V> getSet(String name);

    <V> RSet<V> getSet(String name, Codec codec);

    <V> RSet<V> getSet(PlainOptions options);

    <V> RSortedSet<V> getSortedSet(String name);

    <V> RSortedSet<V> getSortedSet(String name, Codec codec);

    <V> RSortedSet<V> getSortedSet(PlainOptions options);

    <V> RScoredSortedSet<V> getScoredSortedSet(String name);

    <V> RScoredSortedSet<V> getScoredSortedSet(String name, Codec codec);

    <V> RScoredSortedSet<V> getScoredSortedSet(PlainOptions options);

    /**
     * Holds strings in lexicographic order, which is why it has neither an element type parameter
     * nor a Codec overload.
     */
    RLexSortedSet getLexSortedSet(String name);

    RLexSortedSet getLexSortedSet(CommonOptions options);

    /**
     * Sharded topics use Redis sharded pub/sub, where each channel lives on a single cluster
     * shard.
     */
    RShardedTopic getShardedTopic(String name);

    RShardedTopic getShardedTopic(String name, Codec codec);

    RShardedTopic getShardedTopic(PlainOptions options);

    RTopic getTopic(String name);

    RTopic getTopic(String name, Codec codec);

    RTopic getTopic(PlainOptions options);

    /**
     * A reliable topic keeps published messages, so a subscriber that reconnects can still receive
     * them.
     */
    RReliableTopic getReliableTopic(String name);

    RReliableTopic getReliableTopic(String name, Codec codec);

    RReliableTopic getReliableTopic(PlainOptions options);

    /**
     * The name here is a channel pattern, and the options form uses PatternTopicOptions rather
     * than PlainOptions.
     */
    RPatternTopic getPatternTopic(String name);

    RPatternTopic getPatternTopic(String name, Codec codec);

    RPatternTopic getPatternTopic(PatternTopicOptions options);

    <V> RQueue<V> getQueue(String name);

    <V> RTransferQueue<V> getTransferQueue(String name);

    <V> RTransferQueue<V> getTransferQueue(String name, Codec codec);

    <V> RTransferQueue<V> getTransferQueue(PlainOptions options);

    <V> RDelayedQueue<V> getDelayedQueue(RQueue<V> destinationQueue);

    <V> RQueue<V> getQueue(String name, Codec codec);

    <V> RQueue<V> getQueue(PlainOptions options);

    <V> RRingBuffer<V> getRingBuffer(String name);

    <V> RRingBuffer<V> getRingBuffer(String name, Codec codec);

    <V> RRingBuffer<V> getRingBuffer(PlainOptions options);

    <V> RPriorityQueue<V> getPriorityQueue(String name);

    <V> RPriorityQueue<V> getPriorityQueue(String name, Codec codec);

    <V> RPriorityQueue<V> getPriorityQueue(PlainOptions options);

    <V> RPriorityBlockingQueue<V> getPriorityBlockingQueue(String name);

    <V> RPriorityBlockingQueue<V> getPriorityBlockingQueue(String name, Codec codec);

    <V> RPriorityBlockingQueue<V> getPriorityBlockingQueue(PlainOptions options);

    <V> RPriorityBlockingDeque<V> getPriorityBlockingDeque(String name);

    <V> RPriorityBlockingDeque<V> getPriorityBlockingDeque(String name, Codec codec);

    <V> RPriorityBlockingDeque<V> getPriorityBlockingDeque(PlainOptions options);

    <V> RPriorityDeque<V> getPriorityDeque(String name);

    <V> RPriorityDeque<V> getPriorityDeque(String name, Codec codec);

    <V> RPriorityDeque<V> getPriorityDeque(PlainOptions options);

    <V> RBlockingQueue<V> getBlockingQueue(String name);

    <V> RBlockingQueue<V> getBlockingQueue(String name, Codec codec);

    <V> RBlockingQueue<V> getBlockingQueue(PlainOptions options);

    <V> RBoundedBlockingQueue<V> getBoundedBlockingQueue(String name);

    <V> RBoundedBlockingQueue<V> getBoundedBlockingQueue(String name, Codec codec);

    <V> RBoundedBlockingQueue<V> getBoundedBlockingQueue(PlainOptions options);

    <V> RDeque<V> getDeque(String name);

    <V> RDeque<V> getDeque(String name, Codec codec);

    <V> RDeque<V> getDeque(PlainOptions options);

    <V> RBlockingDeque<V> getBlockingDeque(String name);

    <V> RBlockingDeque<V> getBlockingDeque(String name, Codec codec);

    <V> RBlockingDeque<V> getBlockingDeque(PlainOptions options);

    /**
     * Numeric holders such as this one take only a name or CommonOptions, with no Codec choice.
     */
    RAtomicLong getAtomicLong(String name);

    RAtomicLong getAtomicLong(CommonOptions options);

    RAtomicDouble getAtomicDouble(String name);

    RAtomicDouble getAtomicDouble(CommonOptions options);

    /**
     * Adders collect increments on each client and combine them when sum() is called, which makes
     * writes cheaper than on an atomic counter but reads costlier.
     */
    RLongAdder getLongAdder(String name);

    RLongAdder getLongAdder(CommonOptions options);

    RDoubleAdder getDoubleAdder(String name);

    RDoubleAdder getDoubleAdder(CommonOptions options);

    /**
     * The count must be set on the returned latch with trySetCount before waiters can rely on it.
     */
    RCountDownLatch getCountDownLatch(String name);

    RCountDownLatch getCountDownLatch(CommonOptions options);

    RBitSet getBitSet(String name);

    RBitSet getBitSet(CommonOptions options);

    <V> RBloomFilter<V> getBloomFilter(String name);

    <V> RBloomFilter<V> getBloomFilter(String name, Codec codec);

    <V> RBloomFilter<V> getBloomFilter(PlainOptions options);

    RIdGenerator getIdGenerator(String name);

    RIdGenerator getIdGenerator(CommonOptions options);

    /**
     * Functions run Redis Functions and scripts run Lua; neither is tied to an object name.
     */
    RFunction getFunction();

    RFunction getFunction(Codec codec);

    RFunction getFunction(OptionalOptions options);

    RScript getScript();

    RScript getScript(Codec codec);

    RScript getScript(OptionalOptions options);

    RScheduledExecutorService getExecutorService(String name);

    /**
     * Both deprecated executor overloads take the older org.redisson.api.ExecutorOptions together
     * with a separate name.
     */
    @Deprecated
    RScheduledExecutorService getExecutorService(String name, ExecutorOptions options);

    RScheduledExecutorService getExecutorService(String name, Codec codec);

    @Deprecated
    RScheduledExecutorService getExecutorService(String name, Codec codec, ExecutorOptions options);

    /**
     * Named in full to avoid a clash with the older org.redisson.api.ExecutorOptions imported
     * above.
     */
    RScheduledExecutorService getExecutorService(org.redisson.api.options.ExecutorOptions options);

    /**
     * The two name-less remote service overloads are deprecated; the named ones let separate
     * services coexist.
     */
    @Deprecated
    RRemoteService getRemoteService();

    @Deprecated
    RRemoteService getRemoteService(Codec codec);

    RRemoteService getRemoteService(String name);

    RRemoteService getRemoteService(String name, Codec codec);

    RRemoteService getRemoteService(PlainOptions options);

    /**
     * The returned transaction holds its operations until commit() or rollback() is called on it.
     */
    RTransaction createTransaction(TransactionOptions options);

    /**
     * A batch queues commands and sends them together when execute() is called on it.
     */
    RBatch createBatch(BatchOptions options);

    RBatch createBatch();

    /**
     * RKeys acts on key names across the keyspace, for example counting keys, deleting them or
     * finding them by pattern.
     */
    RKeys getKeys();

    RKeys getKeys(KeysOptions options);

    /**
     * Maps annotated Java objects onto Redis entries, so field reads and writes go to Redis.
     */
    RLiveObjectService getLiveObjectService();

    RLiveObjectService getLiveObjectService(LiveObjectOptions options);

    /**
     * Together with reactive() below, returns the RxJava and Project Reactor flavours of the
     * client API.
     */
    RedissonRxClient rxJava();

    RedissonReactiveClient  reactive();

	void shutdown();

	/**
	 * Graceful form: waits up to quietPeriod for work in flight, then forces closure once timeout
	 * has passed, both measured in unit.
	 */
	void shutdown(long quietPeriod, long timeout, TimeUnit unit);

	Config getConfig();

	<T extends BaseRedisNodes> T getRedisNodes(RedisNodes<T> nodes);

	/**
	 * Untyped topology view; getRedisNodes instead returns a typed view selected by the RedisNodes
	 * constant it receives.
	 */
	@Deprecated
	NodesGroup<Node> getNodesGroup();

	@Deprecated
	ClusterNodesGroup getClusterNodesGroup();

	/**
	 * isShutdown reports a finished shutdown, while isShuttingDown is true as soon as one has
	 * begun.
	 */
	boolean isShutdown();

	boolean isShuttingDown();

	String getId();
}
