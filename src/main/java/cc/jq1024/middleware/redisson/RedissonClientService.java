/*
 * Wraps a RedissonClient; Lombok's @Delegate generates each IRedissonClientService method as a
 * direct forward to that client.
 */
package cc.jq1024.middleware.redisson;

import lombok.experimental.Delegate;
import org.redisson.api.RedissonClient;

public class RedissonClientService implements IRedissonClientService {
	@Delegate(types = IRedissonClientService.class)
	private final RedissonClient redissonClient;

	public RedissonClientService(RedissonClient redissonClient) {
		this.redissonClient = redissonClient;
	}
}
