package org.chromium.net;

/**
 * Stands in for Cronet's engine (org.chromium.net cronet-api, not served), of which none is ever
 * built here.
 */
public abstract class CronetEngine {
}
