/*
 * Indexes a fixed set of CA certificates by subject name. For a given certificate, it returns the
 * stored one whose subject matches that certificate's issuer and whose public key verifies its
 * signature. The map is built once in the constructor and only read afterwards, and equals and
 * hashCode delegate to it.
 */
package app.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificateStore implements CertificateFinder {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByIssuer;

    public TrustedCertificateStore(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Keys are subjects because a certificate's issuer name is looked up against a CA's
        // subject. Several CAs may share a subject, so each key holds a LinkedHashSet that keeps
        // insertion order and drops equal duplicates.
        LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByIssuer = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> put = certificatesByIssuer.get(subjectX500Principal);
            if (put == null) {
                put = new LinkedHashSet<>();
                certificatesByIssuer.put(subjectX500Principal, put);
            }
            ((Set) put).add(caCert);
        }
        this.certificatesByIssuer = certificatesByIssuer;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof TrustedCertificateStore)
                && Intrinsics.areEqual(((TrustedCertificateStore) o).certificatesByIssuer, this.certificatesByIssuer);
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Object obj = null;
        X509Certificate certificate = cert;

        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Collection<X509Certificate> collection = certificatesByIssuer.get(issuerX500Principal);
        // If no CA has a matching subject, null is returned without trying any signature.
        if (collection == null) {
            return null;
        }
        Iterator iterator = collection.iterator();
        // The first candidate whose public key verifies the signature is the issuer.
        while (iterator.hasNext()) {
            Object obj2 = iterator.next();
            X509Certificate x509Certificate = (X509Certificate) obj2;
            try {
                ((Certificate) certificate).verify(x509Certificate.getPublicKey());
                obj = obj2;
            } catch (Exception e) {
                continue;
            }
            break;
        }
        return (X509Certificate) obj;
    }

    @Override
    public final int hashCode() {
        return certificatesByIssuer.hashCode();
    }
}
