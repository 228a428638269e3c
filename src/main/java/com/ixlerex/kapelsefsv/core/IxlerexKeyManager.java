/*
 * Provides a client certificate and signing for TLS through CPS requests, blocking on each.
 * getCertificateChain fetches the certificate on first use and caches it. sign hashes the input
 * with SHA-256 and prefixes sha256SignId. It sends the result to requestCPSEncrypt and copies the
 * reply into the output via complete. lastResponse and lastStatus are shared between sign and
 * complete; status 0 means success and 2 means failure.
 */
package com.ixlerex.kapelsefsv.core;

import android.util.Log;

import com.ixlerex.kapelsefsv.models.CPS.CertificateType;
import com.ixlerex.kapelsefsv.models.CPS.responses.EncryptCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCertificateCPSResponseModel;
import com.ixlerex.kapelsefsv.models.ErrorCode;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.net.ssl.SSLEngine;

import org.conscrypt.X509ExtendedKeyMethodManager;

/**
 * TLS client key manager in which getPrivateKey returns null: the certificate comes from
 * ixlerex.CPS and signing goes through requestCPSEncrypt. Only the alias "k300" is offered.
 */
public class IxlerexKeyManager extends X509ExtendedKeyMethodManager {

    private final String TAG = "IxlerexKayManager";
    private final String k300Alias = "k300";
    private AbsIxlerex ixlerex;

    /**
     * Cached after the first successful fetch; a failed fetch leaves it null, so the next call
     * tries again.
     */
    private X509Certificate certificate;

    /**
     * Set by sign and copied out by complete.
     */
    private byte[] lastResponse;
    private int lastStatus;

    private final byte[] sha256SignId = new byte[]{ // id for sha 256
            0x30, 0x31, 0x30,
            0xD, 0x6, 0x9,
            0x60, (byte)0x86, 0x48, 0x1, 0x65, 0x3, 0x4, 0x2, 0x1, 0x5, 0x0,
            0x4, 0x20};


    IxlerexKeyManager(AbsIxlerex ixlerex) {
        this.ixlerex = ixlerex;

        lastResponse = null;
        lastStatus = 0;
    }

    /**
     * Blocks on the CPS request through get(). Returns null when the request fails, the status is
     * not Ok, the wait fails or the bytes do not parse as X.509.
     */
    private X509Certificate getIxlerexCertificate(){

        try {
            Future<GetCertificateCPSResponseModel> request = ixlerex.CPS.requestCPSGetCertificate(CertificateType.Authentication, null);
            // get() blocks the calling thread until CPS answers.
            GetCertificateCPSResponseModel models = request == null ? null : request.get();

            if(models == null || models.status != ErrorCode.Ok)
                return null;

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(models.certificate));
            return cert;
        }
        catch (ExecutionException | InterruptedException | CertificateException err){
            Log.e(TAG, "getCertificateChain: cannot get the ixlerex certificate");
        }

        return null;
    }

    ///// ----- Required by X509ExtendedKeyMethodManager -----/////



    @Override
    public int complete(byte[] bytes) {
        // Copies only when lastStatus is 0, so bytes must hold at least lastResponse.length
        // entries.
        Log.d(TAG, "complete: " + lastStatus);
        if(lastStatus == 0)
            System.arraycopy(lastResponse, 0, bytes, 0, lastResponse.length);

        return lastStatus;
    }

    @Override
    public int decrypt(byte[] bytes, byte[] bytes1) {
        Log.w(TAG, "decrypt: this method is not implemented");
        // Returns 2, the same failure status that sign uses.
        return 2;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // Any other alias gets no chain.
        if(!k300Alias.equals(alias))
            return null;

        if(certificate == null)
            certificate = getIxlerexCertificate();

        if(certificate == null)
            return null;

        return new X509Certificate[]{certificate};
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] principals) {
        // Offers the same single alias whatever key type or issuers are asked for.
        return new String[]{k300Alias};
    }


    @Override
    public int sign(byte[] output, int i, byte[] input){
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            digest.update(input);
            byte[] shaData = digest.digest();

            // With the 19-byte prefix and the 32-byte SHA-256 digest, 51 bytes are sent to CPS.
            byte[] data = new byte[ sha256SignId.length + shaData.length];

            System.arraycopy(sha256SignId, 0, data, 0, sha256SignId.length);
            System.arraycopy(shaData, 0, data, sha256SignId.length, shaData.length);

            // Blocks until CPS returns the encrypted data.
            EncryptCPSResponseModel models = ixlerex.CPS.requestCPSEncrypt(CertificateType.Authentication, data, null).get();

            if(models.status == ErrorCode.Ok){
                lastResponse = models.data;
                lastStatus = 0;
                // On success the reply is copied into output, and the status returned is the one
                // stored above.
                complete(output);
            }
            else
                lastStatus = 2;

            return lastStatus;
        }
        catch (NoSuchAlgorithmException err){
            Log.e(TAG, "sign: cannot perform the sha256 algorithm");
        }
        catch (InterruptedException | ExecutionException err){
            Log.e(TAG, "sign: cannot get the signed data");
        }

        // On an exception the failure status is returned, but lastStatus is left as it was.
        return 2;
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] principals, Socket socket) {
        return k300Alias;
    }

    @Override
    public String chooseEngineClientAlias(String[] keyType, Principal[] principals, SSLEngine sslEngine) {
        return k300Alias;
    }


    /**
     * No server role is supported; the server-side methods return null.
     */
    @Override public String chooseEngineServerAlias(String keyType, Principal[] principals, SSLEngine sslEngine) {return null;}
    @Override public String chooseServerAlias(String keyType, Principal[] principals, Socket socket) {return null;}
    @Override public PrivateKey getPrivateKey(String alias) {return null;}
    @Override public String[] getServerAliases(String keyType, Principal[] principals) {return null;}
}
