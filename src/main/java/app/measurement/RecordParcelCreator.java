package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class RecordParcelCreator
        implements Parcelable.Creator
{
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int             v = parcels.ParcelReader.readHeader(parcel);
        String          keyName = null;
        String          appId = null;
        String          manageId = null;
        String          parameterName = null;
        long            date = 0L;
        long            lastLoginDate = 0L;
        String          tableName = null;
        boolean         isManagePage = true;
        boolean         recordStatus = false;
        String          fromSource = null;
        long            clientRecordId = -2147483648L;
        long            sendLastLoginDate = 0L;
        long            sendCount = 0L;
        int             priority = 0;
        boolean         bcdEnable = true;
        boolean         sendStatus = false;
        String          desc = null;
        Boolean         value = null;
        long            mTtl = 0L;
        ArrayList<String> tags = null;
        String          expression = null;
        String          appVer = "";
        String          appRev = "";
        String          lastLoginUrl = null;
        boolean         lastLoginStrategy = false;
        long            sendStrategy = 0L;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            switch ((char)readInt) {
                case '\u0002': {
                    String text = ParcelReader.readString(parcel, readInt);
                    keyName = text;
                    continue;
                }
                case '\u0003': {
                    String s4 = ParcelReader.readString(parcel, readInt);
                    appId = s4;
                    continue;
                }
                case '\u0004': {
                    String s5 = ParcelReader.readString(parcel, readInt);
                    manageId = s5;
                    continue;
                }
                case '\u0005': {
                    String s6 = ParcelReader.readString(parcel, readInt);
                    parameterName = s6;
                    continue;
                }
                case '\u0006': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    date = number;
                    continue;
                }
                case '\u0007': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    lastLoginDate = number;
                    continue;
                }
                case '\b': {
                    String s7 = ParcelReader.readString(parcel, readInt);
                    tableName = s7;
                    continue;
                }
                case '\t': {
                    boolean flag = ParcelReader.readBoolean(parcel, readInt);
                    isManagePage = flag;
                    continue;
                }
                case '\n': {
                    boolean flag = ParcelReader.readBoolean(parcel, readInt);
                    recordStatus = flag;
                    continue;
                }
                case '\u000b': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    clientRecordId = number;
                    continue;
                }
                case '\f': {
                    String s8 = ParcelReader.readString(parcel, readInt);
                    fromSource = s8;
                    continue;
                }
                case '\r': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    sendLastLoginDate = number;
                    continue;
                }
                case '\u000e': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    sendCount = number;
                    continue;
                }
                case '\u000f': {
                    int intValue = ParcelReader.readInt(parcel, readInt);
                    priority = intValue;
                    continue;
                }
                case '\u0010': {
                    boolean flag = ParcelReader.readBoolean(parcel, readInt);
                    bcdEnable = flag;
                    continue;
                }
                case '\u0012': {
                    boolean flag = ParcelReader.readBoolean(parcel, readInt);
                    sendStatus = flag;
                    continue;
                }
                case '\u0013': {
                    String s9 = ParcelReader.readString(parcel, readInt);
                    desc = s9;
                    continue;
                }
                case '\u0015': {
                    Boolean value2 = null;
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size != 0) {
                        ParcelReader.checkSize(parcel, size, 4);
                        int int2 = parcel.readInt();
                        value2 = (0 != int2);
                    }
                    value = value2;
                    continue;
                }
                case '\u0016': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    mTtl = number;
                    continue;
                }
                case '\u0017': {
                    ArrayList<String> strings = ParcelReader.readStringList(parcel, readInt);
                    tags = strings;
                    continue;
                }
                case '\u0018': {
                    String text = ParcelReader.readString(parcel, readInt);
                    expression = text;
                    continue;
                }
                case '\u0019': {
                    String text = ParcelReader.readString(parcel, readInt);
                    appVer = text;
                    continue;
                }
                case '\u001a': {
                    String text = ParcelReader.readString(parcel, readInt);
                    appRev = text;
                    continue;
                }
                case '\u001b': {
                    String text = ParcelReader.readString(parcel, readInt);
                    lastLoginUrl = text;
                    continue;
                }
                case '\u001c': {
                    boolean flag = ParcelReader.readBoolean(parcel, readInt);
                    lastLoginStrategy = flag;
                    continue;
                }
                case '\u001d': {
                    long number = ParcelReader.readLong(parcel, readInt);
                    sendStrategy = number;
                    continue;
                }
                default: {
                    ParcelReader.skipField(parcel, readInt);
                    continue;
                }
            }
        }
        ParcelReader.checkEnd(parcel, v);
        RecordParcel record = new RecordParcel(keyName, appId, manageId, parameterName, date, lastLoginDate, tableName, isManagePage, recordStatus, clientRecordId, fromSource, sendLastLoginDate, sendCount, priority, bcdEnable, sendStatus, desc, value, mTtl, tags, expression, appVer, appRev, lastLoginUrl, lastLoginStrategy, sendStrategy);
        
        return record;
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new RecordParcel[size];
    }
}
