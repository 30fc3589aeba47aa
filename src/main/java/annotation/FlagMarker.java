package annotation;

/**
 * 标签标记器
 */
public @interface FlagMarker {
}
