/*
 * Implements the zzlj interface by forwarding each call one-to-one to the zzfb client given to the
 * constructor. Arguments are passed through unchanged, and return values come back as the client
 * gives them, with no validation, caching or extra state in between. Any threading rules or call
 * order belong to the client, since the adapter adds none of its own.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzlj {

    /**
     * The only field. It is set once in the constructor and read by every method.
     */
    public final zzfb client;

    public MeasurementServiceAdapter(zzfb openSourceClient) {
        this.client = openSourceClient;
    }

    /**
     * Method letters do not match across the two types. For example, zza calls zzi and zzh calls
     * zzA, so check each pairing before changing one.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zza(String str, String str2, Bundle bundle) {
        this.client.zzi(str, str2, bundle);
    }

    /**
     * Takes the same three arguments as zza plus the long, and forwards all four unchanged to zzj.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzb(String str, String str2, Bundle bundle, long timestamp) {
        this.client.zzj(str, str2, bundle, timestamp);
    }

    /**
     * Returns the client's Map directly; this adapter makes no copy.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final Map zzd(String str, String str2, boolean z) {
        return this.client.zzC(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zze(zzjo zzjoVar) {
        this.client.zzd(zzjoVar);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzf(zzjp zzjpVar) {
        this.client.zzf(zzjpVar);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzg(zzjp zzjpVar) {
        this.client.zzg(zzjpVar);
    }

    /**
     * The four String getters zzh, zzi, zzj and zzk map to zzA, zzB, zzy and zzx in that order,
     * not alphabetically.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzh() {
        return this.client.zzA();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzi() {
        return this.client.zzB();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzj() {
        return this.client.zzy();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzk() {
        return this.client.zzx();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final long zzl() {
        return this.client.zzz();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzm(String str) {
        this.client.zzu(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzn(String str) {
        this.client.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzo(Bundle bundle) {
        this.client.zzl(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzp(String str, String str2, Bundle bundle) {
        this.client.zzm(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final List zzq(String str, String str2) {
        return this.client.zzn(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final int zzr(String str) {
        return this.client.zzF(str);
    }

    /**
     * The int argument and the Object result pass through unchanged, and the adapter checks
     * neither of them.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final Object zzx(int i) {
        return this.client.zzJ(i);
    }
}
