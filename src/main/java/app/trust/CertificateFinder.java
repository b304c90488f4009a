/*
 * Finds the certificate matching a given one's issuer and signature.
 */
package app.trust;

import java.security.cert.X509Certificate;

public interface CertificateFinder {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
