/*
 * Declares a narrower Redis helper contract keyed by strings. It covers typed value get and set
 * with an optional time-to-live, counters, and shortcuts for sets, lists, maps and sorted sets. It
 * also has accessors that return Redisson locks, semaphores, latches, queues and Bloom filters for
 * callers who need full control of them.
 */
package cc.jq1024.middleware.redisson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.redisson.api.RBlockingQueue;
import org.redisson.api.RBloomFilter;
import org.redisson.api.RCountDownLatch;
import org.redisson.api.RDelayedQueue;
import org.redisson.api.RLock;
import org.redisson.api.RMap;
import org.redisson.api.RPermitExpirableSemaphore;
import org.redisson.api.RQueue;
import org.redisson.api.RReadWriteLock;
import org.redisson.api.RSemaphore;

public interface IRedissonService {
	<T> void setValue(String key, T value);

	<T> void setValue(String key, T value, long timeToLive);

	<T> void setValue(String key, T value, long timeToLive, TimeUnit unit);

	<T> T getValue(String key, Class<T> clazz);

	<T> T getValue(String key);

	<T> T getValueForString(String key, Class<T> clazz);

	<T> List<T> getList(String key, Class<T> clazz);

	<T> RQueue<T> getQueue(String key);

	<T> RBlockingQueue<T> getBlockingQueue(String key);

	<T> RDelayedQueue<T> getDelayedQueue(RBlockingQueue<T> blockingQueue);

	long incr(String key);

	long incrBy(String key, long number);

	long decr(String key);

	long decrBy(String key, long number);

	void remove(String key);

	boolean isExists(String key);

	void addToSet(String key, String value);

	boolean isSetMember(String key, String value);

	void addToList(String key, String value);

	String getFromList(String key, int index);

	<K, V> RMap<K, V> getMap(String key);

	void addToMap(String key, String mapKey, String mapValue);

	/**
	 * This overload coexists with the generic getFromMap that follows. With a String mapKey, Java
	 * overload resolution picks this non-generic version as the more specific one, so the generic
	 * version handles only keys of other types.
	 */
	String getFromMap(String key, String mapKey);

	<K, V> V getFromMap(String key, K mapKey);

	void addToSortedSet(String key, String value);

	RLock getLock(String key);

	RLock getFairLock(String key);

	RReadWriteLock getReadWriteLock(String key);

	RSemaphore getSemaphore(String key);

	RPermitExpirableSemaphore getPermitExpirableSemaphore(String key);

	RCountDownLatch getCountDownLatch(String key);

	<T> RBloomFilter<T> getBloomFilter(String key);

	void setAtomicLong(String key, long value);

	Long getAtomicLong(String key);

	Boolean setNx(String key);

	Boolean setNx(String key, long timeout, TimeUnit unit);
}
