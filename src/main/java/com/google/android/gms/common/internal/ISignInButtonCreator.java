/*
 * Binder interface with two calls, each returning an IObjectWrapper: one takes a wrapper and two
 * ints, the other takes a wrapper and a SignInButtonConfig. Proxy writes the arguments into a
 * Parcel in a fixed order under code 1 or 2 and reads a strong binder back from the reply. On the
 * receiving side, Stub.b() reads the same fields in the same order for each code and passes them
 * to the implementation. Stub.a() turns an IBinder into this interface.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.stable.zza;
import com.google.android.gms.internal.stable.zzb;
import com.google.android.gms.internal.stable.zzc;

public interface ISignInButtonCreator extends IInterface {
    IObjectWrapper a(IObjectWrapper iObjectWrapper, int i, int i2) throws RemoteException;

    IObjectWrapper a(IObjectWrapper iObjectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException;

    abstract class Stub extends zzb implements ISignInButtonCreator {
        public static class Proxy extends zza implements ISignInButtonCreator {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
            }

            @Override
            public IObjectWrapper a(IObjectWrapper iObjectWrapper, int i, int i2) throws RemoteException {
                Parcel data = N();
                zzc.a(data, iObjectWrapper);
                data.writeInt(i);
                data.writeInt(i2);
                // Code 1 matches the first branch of Stub.b(), which reads the wrapper and then
                // the two ints in this same order.
                Parcel reply = a(1, data);
                IObjectWrapper result = IObjectWrapper.Stub.a(reply.readStrongBinder());
                // The reply is recycled only after its binder has been read out.
                reply.recycle();
                return result;
            }

            @Override
            public IObjectWrapper a(IObjectWrapper iObjectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException {
                Parcel data = N();
                zzc.a(data, iObjectWrapper);
                zzc.a(data, signInButtonConfig);
                // Code 2 matches the branch of Stub.b() that reads the wrapper and then the
                // config.
                Parcel reply = a(2, data);
                IObjectWrapper result = IObjectWrapper.Stub.a(reply.readStrongBinder());
                reply.recycle();
                return result;
            }
        }

        /**
         * A null binder gives null, and a binder in this process that already implements the
         * interface is returned directly; any other binder is wrapped in a Proxy.
         */
        public static ISignInButtonCreator a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
            if (queryLocalInterface instanceof ISignInButtonCreator) {
                return (ISignInButtonCreator) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.common.internal.ISignInButtonCreator");
        }

        @Override
        protected boolean b(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            IObjectWrapper iObjectWrapper;
            // Codes other than 1 and 2 return false and write nothing to the reply.
            if (i == 1) {
                iObjectWrapper = a(IObjectWrapper.Stub.a(parcel.readStrongBinder()), parcel.readInt(), parcel.readInt());
            } else if (i != 2) {
                return false;
            } else {
                iObjectWrapper = a(IObjectWrapper.Stub.a(parcel.readStrongBinder()), (SignInButtonConfig) zzc.a(parcel, SignInButtonConfig.CREATOR));
            }
            // The reply holds the no-exception header first and then the result object.
            parcel2.writeNoException();
            zzc.a(parcel2, iObjectWrapper);
            return true;
        }
    }
}
