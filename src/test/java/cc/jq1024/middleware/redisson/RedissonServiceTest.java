/*
 * Integration test for RedissonService against a live Redis. One client is opened before all tests
 * and shared by them. Every key starts with a per-run random prefix, so the keys can be deleted by
 * pattern before the client shuts down.
 */
package cc.jq1024.middleware.redisson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.redisson.Redisson;
import org.redisson.api.RBlockingQueue;
import org.redisson.api.RBloomFilter;
import org.redisson.api.RCountDownLatch;
import org.redisson.api.RDelayedQueue;
import org.redisson.api.RLock;
import org.redisson.api.RPermitExpirableSemaphore;
import org.redisson.api.RQueue;
import org.redisson.api.RSemaphore;
import org.redisson.client.codec.StringCodec;

class RedissonServiceTest {
	/**
	 * Built once per class, so every test writes under the same run-unique namespace.
	 */
	static final String PREFIX = "test:service:" + UUID.randomUUID() + ":";
	static IRedissonClientService clientService;
	static IRedissonService service;

	@BeforeAll
	static void connect() {
		clientService = new RedissonClientService(Redisson.create(RedissonClientServiceTest.config()));
		service = new RedissonService(clientService);
	}

	@AfterAll
	static void disconnect() {
		// Deletion must come before shutdown, which closes the connection.
		clientService.getKeys().deleteByPattern(PREFIX + "*");
		clientService.shutdown();
	}

	@Test
	void valuesAreStoredReadRemovedAndExpire() throws InterruptedException {
		String key = PREFIX + "value";
		// A key that was never written reads as null and does not exist.
		assertNull(service.getValue(key));
		assertFalse(service.isExists(key));
		service.setValue(key, 42L);
		assertEquals(42L, service.getValue(key, Long.class));
		assertTrue(service.isExists(key));
		service.remove(key);
		assertFalse(service.isExists(key));

		// 300 means milliseconds here; the second key gets one minute.
		service.setValue(key, "short", 300);
		service.setValue(key + ":unit", "long", 1, TimeUnit.MINUTES);
		assertEquals("short", service.getValue(key));
		// Sleeping twice the short TTL lets it expire while the one-minute key remains.
		Thread.sleep(600);
		assertNull(service.getValue(key));
		assertEquals("long", service.getValue(key + ":unit"));
	}

	@Test
	void textValuesAndListsAreReadAsTheirClass() {
		String key = PREFIX + "text";
		// Raw JSON text is written with StringCodec so getValueForString has to parse it into a
		// Map.
		clientService.getBucket(key, StringCodec.INSTANCE).set("{\"name\":\"a\"}");
		assertEquals("a", service.getValueForString(key, Map.class).get("name"));
		assertNull(service.getValueForString(PREFIX + "missing", Map.class));

		service.addToList(PREFIX + "list", "x");
		service.addToList(PREFIX + "list", "y");
		// Lists keep insertion order, so index 1 is "y".
		assertEquals(List.of("x", "y"), service.getList(PREFIX + "list", String.class));
		assertEquals("y", service.getFromList(PREFIX + "list", 1));
	}

	@Test
	void countersChangeAndReturnTheNewValue() {
		String key = PREFIX + "counter";
		// Trace: 0, incr to 1, +5 to 6, decr to 5, -3 to 2.
		assertEquals(0L, service.getAtomicLong(key));
		assertEquals(1, service.incr(key));
		assertEquals(6, service.incrBy(key, 5));
		assertEquals(5, service.decr(key));
		assertEquals(2, service.decrBy(key, 3));
		service.setAtomicLong(key, 10);
		assertEquals(10L, service.getAtomicLong(key));
	}

	@Test
	void setsMapsAndSortedSetsHoldWhatIsAdded() {
		service.addToSet(PREFIX + "set", "a");
		assertTrue(service.isSetMember(PREFIX + "set", "a"));
		assertFalse(service.isSetMember(PREFIX + "set", "b"));

		service.addToMap(PREFIX + "map", "k", "v");
		assertEquals("v", service.getFromMap(PREFIX + "map", "k"));
		// The generic map accepts non-string keys and values.
		service.<Integer, Long>getMap(PREFIX + "map2").put(1, 2L);
		assertEquals(2L, service.<Integer, Long>getFromMap(PREFIX + "map2", 1));

		service.addToSortedSet(PREFIX + "sorted", "b");
		service.addToSortedSet(PREFIX + "sorted", "a");
		// Read back in natural order, not insertion order.
		assertEquals(List.of("a", "b"), clientService.getSortedSet(PREFIX + "sorted").readAll());
	}

	@Test
	void queuesAndDelayedElementsArriveAfterTheirDelay() throws InterruptedException {
		RQueue<String> queue = service.getQueue(PREFIX + "queue");
		queue.offer("q");
		assertEquals("q", service.<String>getQueue(PREFIX + "queue").poll());

		RBlockingQueue<String> blockingQueue = service.getBlockingQueue(PREFIX + "blocking");
		RDelayedQueue<String> delayedQueue = service.getDelayedQueue(blockingQueue);
		try {
			delayedQueue.offer("later", 1, TimeUnit.SECONDS);
			// Before the one-second delay passes, nothing has reached the blocking queue.
			assertNull(blockingQueue.poll());
			// Waits up to five seconds for the delayed element to be moved across.
			assertEquals("later", blockingQueue.poll(5, TimeUnit.SECONDS));
		} finally {
			// Releases the delayed queue so its transfer work does not outlive the test.
			delayedQueue.destroy();
		}
	}

	@Test
	void locksAndSynchronizersWork() throws InterruptedException {
		RLock lock = service.getLock(PREFIX + "lock");
		assertTrue(lock.tryLock());
		lock.unlock();
		RLock fairLock = service.getFairLock(PREFIX + "fair");
		assertTrue(fairLock.tryLock());
		fairLock.unlock();
		RLock writeLock = service.getReadWriteLock(PREFIX + "rw").writeLock();
		assertTrue(writeLock.tryLock());
		writeLock.unlock();

		RSemaphore semaphore = service.getSemaphore(PREFIX + "semaphore");
		// With one permit, the first tryAcquire succeeds and the second fails.
		assertTrue(semaphore.trySetPermits(1));
		assertTrue(semaphore.tryAcquire());
		assertFalse(semaphore.tryAcquire());
		RPermitExpirableSemaphore permits = service.getPermitExpirableSemaphore(PREFIX + "permits");
		assertTrue(permits.trySetPermits(1));
		// acquire returns a permit id that release needs.
		permits.release(permits.acquire());

		RCountDownLatch latch = service.getCountDownLatch(PREFIX + "latch");
		// A count of 1 drops to 0 after one countDown, so await returns true at once.
		assertTrue(latch.trySetCount(1));
		latch.countDown();
		assertTrue(latch.await(1, TimeUnit.SECONDS));

		RBloomFilter<String> bloomFilter = service.getBloomFilter(PREFIX + "bloom");
		// Sized for 1000 elements at a 1% false-positive rate.
		assertTrue(bloomFilter.tryInit(1000, 0.01));
		bloomFilter.add("a");
		assertTrue(bloomFilter.contains("a"));
		assertFalse(bloomFilter.contains("b"));
	}

	@Test
	void setNxSetsOnlyWhenAbsentAndAgainAfterExpiry() throws InterruptedException {
		assertTrue(service.setNx(PREFIX + "nx"));
		// The key already holds "lock", so a second call fails.
		assertFalse(service.setNx(PREFIX + "nx"));

		String key = PREFIX + "nx:ttl";
		assertTrue(service.setNx(key, 300, TimeUnit.MILLISECONDS));
		assertFalse(service.setNx(key, 300, TimeUnit.MILLISECONDS));
		// Waiting twice the 300 ms expiry frees the key for a new setNx.
		Thread.sleep(600);
		assertTrue(service.setNx(key, 300, TimeUnit.MILLISECONDS));
	}
}
