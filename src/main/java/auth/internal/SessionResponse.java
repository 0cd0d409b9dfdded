/*
 * Parcelable FactorResolver carrying PhoneFactorInfo and TotpFactorInfo lists, a nested
 * UserResponse, a tenant id, settings and an AuthUser. writeToParcel emits them as ids 1 to 6, and
 * SessionResponseCreator reads the same ids back into the constructor. The lists are stored as
 * passed, without a copy.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import gb.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

import pe.AuthSettings;
import pe.FactorResolver;
import pe.PhoneFactorInfo;
import pe.TotpFactorInfo;

public final class SessionResponse extends FactorResolver {
    public static final Parcelable.Creator<SessionResponse> CREATOR = new SessionResponseCreator();
    public final List<PhoneFactorInfo> providerData;
    public final String tenantId;
    public final UserResponse tokenResponse;
    public final AuthSettings settings;
    public final AuthUser user;
    public final List<TotpFactorInfo> factors;

    /**
     * providerData, tokenResponse, tenantId and factors each go through an r_2 call before being
     * stored; settings and user are stored as given.
     */
    public SessionResponse(ArrayList providerData, UserResponse tokenResponse, String tenantId, AuthSettings settings, AuthUser user, ArrayList factors) {
        com.google.android.gms.common.internal.r_2.j(providerData);
        this.providerData = providerData;
        com.google.android.gms.common.internal.r_2.j(tokenResponse);
        this.tokenResponse = tokenResponse;
        com.google.android.gms.common.internal.r_2.f(tenantId);
        this.tenantId = tenantId;
        this.settings = settings;
        this.user = user;
        com.google.android.gms.common.internal.r_2.j(factors);
        this.factors = factors;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerPosition must reach finishObjectHeader below, after every field is written.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids 1 to 6 must match the cases in SessionResponseCreator. Changing an id on one side
        // only sends that value to the wrong field, or to the default branch, on read.
        ParcelWriter.writeTypedList(parcel, 1, this.providerData, false);
        ParcelWriter.writeParcelable(parcel, 2, this.tokenResponse, flags, false);
        ParcelWriter.writeString(parcel, 3, this.tenantId, false);
        ParcelWriter.writeParcelable(parcel, 4, this.settings, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, this.user, flags, false);
        ParcelWriter.writeTypedList(parcel, 6, this.factors, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
