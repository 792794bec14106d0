/*
 * Integration test that connects to a live Redis and checks that calls on RedissonClientService
 * reach the client, including shutdown.
 */
package cc.jq1024.middleware.redisson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.redisson.Redisson;
import org.redisson.api.RMap;
import org.redisson.config.Config;

class RedissonClientServiceTest {
	static Config config() {
		Config config = new Config();
		// The REDIS_ADDRESS environment variable overrides the local default; RedissonServiceTest
		// reuses this config.
		config.useSingleServer().setAddress(System.getenv().getOrDefault("REDIS_ADDRESS", "redis://127.0.0.1:6379"));
		return config;
	}

	@Test
	void handsEveryCallOnToTheRedissonClient() {
		IRedissonClientService service = new RedissonClientService(Redisson.create(config()));
		// A random key suffix keeps runs from colliding.
		String key = "test:client:" + UUID.randomUUID();
		try {
			service.getBucket(key + ":bucket").set("value");
			assertEquals("value", service.getBucket(key + ":bucket").get());
			assertEquals(2, service.getAtomicLong(key + ":counter").addAndGet(2));
			RMap<String, Integer> map = service.getMap(key + ":map");
			map.put("a", 1);
			assertEquals(1, service.<String, Integer>getMap(key + ":map").get("a"));
			assertNotNull(service.getId());
			assertNotNull(service.getConfig().useSingleServer().getAddress());
			assertFalse(service.isShutdown());
		} finally {
			// Keys are deleted before shutdown because deletion still needs the open client.
			service.getKeys().deleteByPattern(key + "*");
			service.shutdown();
		}
		// Checked after finally to prove shutdown was forwarded.
		assertTrue(service.isShutdown());
	}
}
