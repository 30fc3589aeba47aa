package config;

/**
 * The remote config's limits for videos users publish.
 */
public class UserVideoConfig {
}
