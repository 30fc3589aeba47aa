/*
 * The HTTP request methods that the oss client code can name.
 */
package com.yixia.oss.common;

public enum HttpMethod {
    DELETE, GET, HEAD, POST, PUT, OPTIONS
}
