/*
 * Offers a key-based facade over Redis structures. Each method looks up a Redisson object by key
 * through the injected IRedissonClientService. It then either performs one operation on it
 * (buckets for plain values, atomic longs for counters, sets, lists, maps and sorted sets) or
 * returns the object itself (queues, locks, semaphores, latches, bloom filters) for the caller to
 * drive. No state is held here beyond the client service; all data lives under the keys passed in.
 */
package cc.jq1024.middleware.redisson;

import java.time.Duration;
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
import org.redisson.codec.TypedJsonJacksonCodec;

public class RedissonService implements IRedissonService {
	private final IRedissonClientService redissonClientService;

	public RedissonService(IRedissonClientService redissonClientService) {
		this.redissonClientService = redissonClientService;
	}

	@Override
	public <T> void setValue(String key, T value) {
		redissonClientService.<T>getBucket(key).set(value);
	}

	@Override
	public <T> void setValue(String key, T value, long timeToLive) {
		// A bare number is read as milliseconds, so 300 means a 300 ms time-to-live.
		setValue(key, value, timeToLive, TimeUnit.MILLISECONDS);
	}

	@Override
	public <T> void setValue(String key, T value, long timeToLive, TimeUnit unit) {
		// TimeUnit is turned into a ChronoUnit so the amount keeps its unit, e.g. (1, MINUTES)
		// becomes a one-minute Duration.
		redissonClientService.<T>getBucket(key).set(value, Duration.of(timeToLive, unit.toChronoUnit()));
	}

	@Override
	public <T> T getValue(String key, Class<T> clazz) {
		return getValue(key);
	}

	@Override
	public <T> T getValue(String key) {
		// Decodes with the client's default codec; a missing key yields null.
		return redissonClientService.<T>getBucket(key).get();
	}

	@Override
	public <T> T getValueForString(String key, Class<T> clazz) {
		// Uses a Jackson codec bound to clazz, so JSON text stored under the key is parsed into
		// that class; a missing key returns null.
		return redissonClientService.<T>getBucket(key, new TypedJsonJacksonCodec(clazz)).get();
	}

	@Override
	public <T> List<T> getList(String key, Class<T> clazz) {
		return redissonClientService.<T>getList(key).readAll();
	}

	@Override
	public <T> RQueue<T> getQueue(String key) {
		return redissonClientService.getQueue(key);
	}

	@Override
	public <T> RBlockingQueue<T> getBlockingQueue(String key) {
		return redissonClientService.getBlockingQueue(key);
	}

	@Override
	public <T> RDelayedQueue<T> getDelayedQueue(RBlockingQueue<T> blockingQueue) {
		// Elements offered to the returned queue with a delay are moved into the given blocking
		// queue once their delay passes.
		return redissonClientService.getDelayedQueue(blockingQueue);
	}

	@Override
	public long incr(String key) {
		// A missing counter starts at 0, so the first incr returns 1.
		return redissonClientService.getAtomicLong(key).incrementAndGet();
	}

	@Override
	public long incrBy(String key, long number) {
		return redissonClientService.getAtomicLong(key).addAndGet(number);
	}

	@Override
	public long decr(String key) {
		return redissonClientService.getAtomicLong(key).decrementAndGet();
	}

	@Override
	public long decrBy(String key, long number) {
		// Subtracts by adding the negated amount, e.g. 5 with number 3 gives 2.
		return redissonClientService.getAtomicLong(key).addAndGet(-number);
	}

	@Override
	public void remove(String key) {
		// Removes the key through a bucket view; isExists below checks the key the same way.
		redissonClientService.getBucket(key).delete();
	}

	@Override
	public boolean isExists(String key) {
		return redissonClientService.getBucket(key).isExists();
	}

	@Override
	public void addToSet(String key, String value) {
		redissonClientService.<String>getSet(key).add(value);
	}

	@Override
	public boolean isSetMember(String key, String value) {
		return redissonClientService.<String>getSet(key).contains(value);
	}

	@Override
	public void addToList(String key, String value) {
		redissonClientService.<String>getList(key).add(value);
	}

	@Override
	public String getFromList(String key, int index) {
		return redissonClientService.<String>getList(key).get(index);
	}

	@Override
	public <K, V> RMap<K, V> getMap(String key) {
		return redissonClientService.getMap(key);
	}

	@Override
	public void addToMap(String key, String mapKey, String mapValue) {
		redissonClientService.<String, String>getMap(key).put(mapKey, mapValue);
	}

	@Override
	public String getFromMap(String key, String mapKey) {
		return redissonClientService.<String, String>getMap(key).get(mapKey);
	}

	@Override
	public <K, V> V getFromMap(String key, K mapKey) {
		return redissonClientService.<K, V>getMap(key).get(mapKey);
	}

	@Override
	public void addToSortedSet(String key, String value) {
		// Strings keep their natural order, so adding "b" then "a" reads back as a, b.
		redissonClientService.<String>getSortedSet(key).add(value);
	}

	/**
	 * Only the handle is returned; the caller must lock and unlock it.
	 */
	@Override
	public RLock getLock(String key) {
		return redissonClientService.getLock(key);
	}

	@Override
	public RLock getFairLock(String key) {
		return redissonClientService.getFairLock(key);
	}

	@Override
	public RReadWriteLock getReadWriteLock(String key) {
		return redissonClientService.getReadWriteLock(key);
	}

	@Override
	public RSemaphore getSemaphore(String key) {
		return redissonClientService.getSemaphore(key);
	}

	@Override
	public RPermitExpirableSemaphore getPermitExpirableSemaphore(String key) {
		return redissonClientService.getPermitExpirableSemaphore(key);
	}

	@Override
	public RCountDownLatch getCountDownLatch(String key) {
		return redissonClientService.getCountDownLatch(key);
	}

	@Override
	public <T> RBloomFilter<T> getBloomFilter(String key) {
		return redissonClientService.getBloomFilter(key);
	}

	@Override
	public void setAtomicLong(String key, long value) {
		redissonClientService.getAtomicLong(key).set(value);
	}

	@Override
	public Long getAtomicLong(String key) {
		// A counter that was never set reads as 0.
		return redissonClientService.getAtomicLong(key).get();
	}

	@Override
	public Boolean setNx(String key) {
		// Stores the literal "lock" only if the key is empty: true when this call stored it, false
		// when the key was already taken. The key never expires.
		return redissonClientService.getBucket(key).setIfAbsent("lock");
	}

	@Override
	public Boolean setNx(String key, long timeout, TimeUnit unit) {
		// Same as above but the key expires after the timeout, so a later call can take it again.
		return redissonClientService.getBucket(key).setIfAbsent("lock", Duration.of(timeout, unit.toChronoUnit()));
	}
}
