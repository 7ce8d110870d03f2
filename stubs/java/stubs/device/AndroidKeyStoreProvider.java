/*
 * Stand-in for the device's "AndroidKeyStore" security provider, which Robolectric does not have:
 * a KeyStore holding private key entries by alias and an RSA KeyPairGenerator that stores the pair
 * it makes under the alias of the spec it was given (android.security.KeyPairGeneratorSpec or
 * android.security.keystore.KeyGenParameterSpec). Keys stay in memory for the life of the process,
 * as the device keeps them across launches of the app. Installed by the host's part
 * (stubs.launcher.Host), never by the app.
 */
package stubs.device;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** Alias to its entry, shared by every KeyStore instance of the process. */
    private static final Map<String, Stored> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final class Stored {
        final KeyStore.PrivateKeyEntry entry;
        final Date created = new Date();

        Stored(KeyStore.PrivateKeyEntry entry) {
            this.entry = entry;
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the device key store");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Adds the provider once per JVM (Security providers are JVM-wide). */
    public static void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    /** The device's key store: private key entries by alias; nothing is read from or written to a stream. */
    public static final class Store extends KeyStoreSpi {
        private static Stored stored(String alias) {
            return alias == null ? null : ENTRIES.get(alias);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Stored s = stored(alias);
            return s == null ? null : s.entry.getPrivateKey();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Stored s = stored(alias);
            return s == null ? null : s.entry.getCertificateChain();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Stored s = stored(alias);
            return s == null ? null : s.entry.getCertificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Stored s = stored(alias);
            return s == null ? null : new Date(s.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Only private keys are accepted here, and any password is ignored. The device's
            // AndroidKeyStore also holds secret keys, and it refuses entries that are given a
            // non-empty password.
            if (!(key instanceof PrivateKey) || chain == null || chain.length == 0) {
                throw new KeyStoreException("Only private keys with a certificate chain can be stored");
            }
            try {
                ENTRIES.put(alias, new Stored(new KeyStore.PrivateKeyEntry((PrivateKey) key, chain)));
            } catch (IllegalArgumentException e) {
                throw new KeyStoreException(e);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded keys cannot be imported into the device key store");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // On a device, AndroidKeyStore does accept trusted certificate entries. This stub
            // refuses them, and to match, engineIsCertificateEntry always answers false.
            throw new KeyStoreException("Trusted certificates are not kept in the device key store");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(Arrays.asList(ENTRIES.keySet().toArray(new String[0])));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return stored(alias) != null;
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return stored(alias) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Stored> e : ENTRIES.entrySet()) {
                    if (e.getValue().entry.getCertificate().equals(cert)) return e.getKey();
                }
            }
            return null;
        }

        /** As on the device, entries carry no password: a null protection parameter reads them. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            Stored s = stored(alias);
            return s == null ? null : s.entry;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The device key store cannot be written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The device key store is not loaded from a stream");
            }
        }
    }

    /**
     * RSA pairs made by the platform's own RSA generator and kept under the spec's alias. Like the
     * device, it needs a spec naming the alias before it generates.
     */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize = 2048;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("The device key store needs a spec naming the key's alias");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Read by name: the spec classes are Android's and may come from another class loader.
            String specAlias = (String) call(params, "getKeystoreAlias");
            if (specAlias == null || specAlias.isEmpty()) {
                throw new InvalidAlgorithmParameterException("The spec names no alias");
            }
            // Only the alias and the key size are read from the spec. Purposes, paddings, digests
            // and the certificate subject and validity, which the device's generator applies, are
            // ignored here.
            Object size = call(params, "getKeySize");
            alias = specAlias;
            keySize = size instanceof Integer && (Integer) size > 0 ? (Integer) size : 2048;
            this.random = random;
        }

        private static Object call(AlgorithmParameterSpec params, String getter) throws InvalidAlgorithmParameterException {
            if (params == null) throw new InvalidAlgorithmParameterException("A spec is required");
            try {
                Method m = params.getClass().getMethod(getter);
                return m.invoke(params);
            } catch (NoSuchMethodException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("Unreadable spec: " + params.getClass().getName(), e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized with a spec naming the key's alias");
            }
            // The pair comes from an ordinary platform provider, so its private key's encoded form
            // can be read. A device AndroidKeyStore private key cannot be exported, and its
            // getEncoded gives null.
            KeyPair pair = platformRsa().generateKeyPair();
            ENTRIES.put(alias, new Stored(new KeyStore.PrivateKeyEntry(pair.getPrivate(),
                    new Certificate[]{new KeyCertificate(pair.getPublic())})));
            return pair;
        }

        private KeyPairGenerator platformRsa() {
            for (Provider p : Security.getProviders("KeyPairGenerator.RSA")) {
                if (NAME.equals(p.getName())) continue;
                try {
                    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", p);
                    if (random != null) g.initialize(keySize, random);
                    else g.initialize(keySize);
                    return g;
                } catch (NoSuchAlgorithmException | RuntimeException ignored) {
                    // try the next provider
                }
            }
            throw new IllegalStateException("No platform RSA key pair generator");
        }
    }

    /**
     * The certificate of a generated pair: it holds the public key only, and verifies as
     * self-signed (against its own key).
     */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            // The device gives a generated pair a self-signed X.509 certificate. This one has type
            // AndroidKeyStore and is no X509Certificate. Its encoding is the bare public key, and
            // verify only checks that the given key equals its own, with no signature involved.
            super("AndroidKeyStore");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) throws InvalidKeyException, SignatureException {
            if (key == null) throw new InvalidKeyException("No key");
            if (!Arrays.equals(key.getEncoded(), publicKey.getEncoded())) {
                throw new SignatureException("Not signed by this key");
            }
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws InvalidKeyException, SignatureException {
            verify(key);
        }

        @Override
        public String toString() {
            return "AndroidKeyStore certificate for " + publicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }
}
