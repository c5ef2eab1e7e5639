/*
 * Holds stateless callbacks shared through static instances, where index picks a branch only in
 * apply, f and d; the other methods ignore it. apply maps a db-open failure to v2.a_2, reads one
 * long from a cursor, or turns an a0_2 into UTF-8 bytes. d parses a JSON object with baseAddress,
 * size, name and uuid fields into r6.n_2. onFailure shows the attestation error message through
 * AttestationHelper.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.JsonReader;

import com.bluerayws.nebrasmath.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;

import e3.i_2;
import e3.m_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import p4.k_2;
import p4.o_2;

import r6.a0_2;

import u2.n_2;

import y2.b0_2;
import y2.p_2;
import y2.s0_2;

import z2.r_2;

/** Shared callback instances whose behaviour is selected by index. */
public final class IndexedCallbacks implements OnFailureListener, m2.h_2, n_2.b_2, o_2.a_2, o_2.b_2, p4.g_2,
        e3.n_2, c6.g_2, q7.g_2.a_2, s6.a_2.a_3, m2.e_2 {
    public static final IndexedCallbacks variantZero = new IndexedCallbacks(0);
    public static final IndexedCallbacks variantOne = new IndexedCallbacks(1);
    public static final IndexedCallbacks variantTwo = new IndexedCallbacks(2);
    public static final IndexedCallbacks variantThree = new IndexedCallbacks(3);
    public static final IndexedCallbacks variantFour = new IndexedCallbacks(4);
    public static final IndexedCallbacks variantSix = new IndexedCallbacks(6);
    public static final IndexedCallbacks variantSeven = new IndexedCallbacks(7);
    public static final IndexedCallbacks variantEight = new IndexedCallbacks(8);
    public static final IndexedCallbacks variantTen = new IndexedCallbacks(10);
    public static final IndexedCallbacks variantEleven = new IndexedCallbacks(11);
    public static final IndexedCallbacks variantTwelve = new IndexedCallbacks(12);
    public static final IndexedCallbacks variantThirteen = new IndexedCallbacks(13);
    public static final IndexedCallbacks variantFourteen = new IndexedCallbacks(14);
    public static final IndexedCallbacks variantFifteen = new IndexedCallbacks(15);
    public static final IndexedCallbacks variantSixteen = new IndexedCallbacks(16);
    public static final IndexedCallbacks variantSeventeen = new IndexedCallbacks(17);
    public static final IndexedCallbacks variantEighteen = new IndexedCallbacks(18);
    public static final IndexedCallbacks variantNineteen = new IndexedCallbacks(19);

    /**
     * Fixed at construction; the static instances only cover some values, and other values reach
     * the default branches.
     */
    public final int index;

    public IndexedCallbacks(int id) {
        this.index = id;
    }

    @Override
    public void b(Object holder) {
        ((d3.h_2.a_2) holder).a();
    }

    @Override
    public void e(Object listener, k_2 flags) {
        r_2 analyticsListener = (r_2) listener;
    }

    @Override
    public void h(Exception exception) {}

    @Override
    public void a(Object param) {
        ((s0_2.c_2) param).d0(p_2.b(new b0_2(1), 1003));
    }

    @Override
    public boolean apply_2(Object span) {
        if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
            return true;
        }
        return false;

    }

    @Override
    public Object apply(Object param) {
        switch (this.index) {
            case 2:
                // Index 2 wraps any throwable in v2.a_2 with the timeout message and throws it.
                Throwable error = (Throwable)param;
                throw new v2.a_2("Timed out while trying to open db.", error);
            case 3:
                Cursor cursor = (Cursor)param;
                // Index 3 reads only the first row's first column; an empty cursor gives null.
                return !cursor.moveToNext() ? null : cursor.getLong(0);
            default:
                // Every other index turns an a0_2 into a string through v6.a_2.b.h and returns
                // that string's UTF-8 bytes.
                a0_2 bytes = (a0_2)param;
                Charset utf8 = Charset.forName("UTF-8");
                return v6.a_2.b.h(bytes).getBytes(utf8);
        }

    }

    @Override
    public i_2[] i(Uri uri, Map responseHeaders) {
        // Delegates to m_2.a, passing this instance along with the uri and headers.
        return m_2.a(this, uri, responseHeaders);
    }

    @Override
    public i_2[] f() {
        // Each call builds a new one-element array: index 9, 10 and 11 each give their own type,
        // and every other index gives an o3.a_2.
        switch (this.index) {
            case 9:
                return new i_2[]{new f3.a_2()};
            case 10:
                return new i_2[]{new k3.d_2(0)};
            case 11:
                return new i_2[]{new n3.e_2(0)};
            default:
                break;
        }

        return new i_2[]{new o3.a_2()};
    }

    @Override
    public String g(Object param) {
        Context context = (Context)param;
        // When no installer is recorded for the app, the name is null and the method returns an
        // empty string.
        String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (name != null) {
            return FirebaseCommonRegistrar.a(name);
        }
        return "";

    }

    @Override
    public Object d(JsonReader reader) throws IOException {
        switch (this.index) {
            case 17:
                // Index 17 hands the whole parse to s6.a_2.b.
                return s6.a_2.b(reader);
            default:
                reader.beginObject();
                Long startAddress = null;
                Long size = null;
                String moduleName = null;
                String uuid = null;

                while(reader.hasNext()) {
                    String key = JsonNameReader.readName(reader);
                    // Switching on hashCode narrows the key, and the equals check rules out
                    // another string with the same hash; any key that matches no field is skipped
                    // so the reader stays aligned.
                    switch (key.hashCode()) {
                        case 1153765347:
                            if (key.equals("baseAddress")) {
                                startAddress = reader.nextLong();
                            } else {
                                reader.skipValue();
                            }
                            break;
                        case 3373707:
                            if (key.equals("name")) {
                                String name = reader.nextString();
                                Objects.requireNonNull(name, "Null name");
                                moduleName = name;
                            } else {
                                reader.skipValue();
                            }
                            break;
                        case 3530753:
                            if (key.equals("size")) {
                                size = reader.nextLong();
                            } else {
                                reader.skipValue();
                            }
                            break;
                        case 3601339:
                            if (key.equals("uuid")) {
                                // The decoded bytes become the uuid string via charset a0_2.a.
                                byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                                uuid = new String(decoded, a0_2.a);
                            } else {
                                reader.skipValue();
                            }
                            break;
                        default:
                            reader.skipValue();
                    }
                }

                reader.endObject();
                // Collects the names of the required fields that were not read. For example, with
                // size and name absent the message is "Missing required properties: size name".
                String missing = "";
                if (startAddress == null) {
                    missing = "" + " baseAddress";
                }

                if (size == null) {
                    missing = missing + " size";
                }

                if (moduleName == null) {
                    missing = missing + " name";
                }

                if (missing.isEmpty()) {
                    // uuid is optional and stays null when the object has no uuid key.
                    return new r6.n_2(startAddress, size, moduleName, uuid, null);
                } else {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
        }
    }

    /**
     * mContext must be set before a failure arrives. Unset, it raises the lateinit error; throw null
     * ensures the method stops. With the activity gone, showMessage gets null.
     */
    @Override
    public void onFailure(Exception exception) {
        AttestationHelper helper = AttestationHelper.INSTANCE;
        WeakReference mContext = AttestationHelper.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        Activity activity = (Activity)mContext.get();
        String error = activity != null ? activity.getString(R.string.error) : null;
        helper.showMessage(error);
    }
}
