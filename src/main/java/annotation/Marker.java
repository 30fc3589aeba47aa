/*
 * Empty annotation with default retention and no target restriction.
 */
package annotation;

public @interface Marker {
}
