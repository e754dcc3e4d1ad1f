/*
 * Binder interface that fetches install referrer data as a Bundle from a remote service.
 * Stub.asInterface returns null for a null binder. It returns a same-process implementation when
 * the binder has one for the descriptor, and otherwise wraps the binder in a Proxy. The Proxy
 * writes the request bundle into a parcel and reads the reply bundle back.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;
import binder.ParcelCodec;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  public static abstract class Stub extends BaseStub implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder binder) {
      if (binder == null) return null;
      IInterface interfaceDescriptor =
          binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if (interfaceDescriptor instanceof InstallReferrerService)
        return (InstallReferrerService) interfaceDescriptor;
      return new Proxy(binder);
    }

    public static class Proxy extends BaseProxy implements InstallReferrerService {
      public Proxy(IBinder remote) {
        super(remote);
      }

      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, bundle);
        // The reply parcel is recycled only after the Bundle has been read from it, so the read
        // must come first.
        Parcel response = transactForReply(parcel);
        Bundle result = (Bundle) ParcelCodec.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
      }
    }
  }
}
