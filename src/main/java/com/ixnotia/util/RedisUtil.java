/*
 * Static access to Redis through one connection pool, built when the class loads. Every method
 * borrows a connection and returns it to the pool through try-with-resources. String values use
 * plain get and setex. Objects are stored as Java-serialized bytes under the UTF-8 bytes of the
 * key, and delete removes a key of either kind.
 */
package com.ixnotia.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import redis.clients.jedis.DefaultJedisClientConfig;
import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisUtil {

	private static final JedisPool pool;

	static {
		Properties p = new Properties();
		try (InputStream in = RedisUtil.class.getClassLoader().getResourceAsStream("redis.properties")) {
			p.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// These are added after the file is loaded, so a system property such as redis.host
		// overrides the file's value.
		p.putAll(System.getProperties());
		// Port and database must be integer text; otherwise class loading fails with
		// NumberFormatException.
		pool = new JedisPool(new HostAndPort(p.getProperty("redis.host"), Integer.parseInt(p.getProperty("redis.port"))),
				DefaultJedisClientConfig.builder().database(Integer.parseInt(p.getProperty("redis.database"))).build());
	}

	public static String getString(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.get(key);
		}
	}

	public static void setString(String key, String value, int seconds) {
		try (Jedis jedis = pool.getResource()) {
			jedis.setex(key, seconds, value);
		}
	}

	public static Object getObject(String key) {
		try (Jedis jedis = pool.getResource()) {
			byte[] value = jedis.get(key.getBytes(StandardCharsets.UTF_8));
			// A missing key gives null. A stored value whose class is not on the classpath raises
			// IllegalStateException.
			if (value == null) {
				return null;
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(value))) {
				return in.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setObject(String key, Object value) {
		try (Jedis jedis = pool.getResource()) {
			// Without seconds the object never expires; the three-argument overload sets an
			// expiry.
			jedis.set(key.getBytes(StandardCharsets.UTF_8), serialize(value));
		}
	}

	public static void setObject(String key, Object value, int seconds) {
		try (Jedis jedis = pool.getResource()) {
			jedis.setex(key.getBytes(StandardCharsets.UTF_8), seconds, serialize(value));
		}
	}

	public static void delete(String key) {
		try (Jedis jedis = pool.getResource()) {
			jedis.del(key);
		}
	}

	private static byte[] serialize(Object value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// The value and everything it references must be Serializable, or
			// IllegalStateException is thrown.
			out.writeObject(value);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}
}
