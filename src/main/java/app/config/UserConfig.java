package app.config;

/**
 * The user's settings the server keeps (/app/config/getUserConfig).
 */
public class UserConfig {
}
