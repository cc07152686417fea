/*
 * Empty type, passed to the TrustAllHostnameVerifier constructor, which ignores it.
 */
package app.ui;

public class TrustConfig {
}
