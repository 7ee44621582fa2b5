/*
 * Builds a fresh DeviceInfo on each call by reading OS, locale, carrier, time zone and network
 * codes from the status and utility helpers. String values pass through nullIfEmpty so blank
 * readings are stored as null. Numeric values are copied as returned.
 */
package com.ironsource.analyticssdk.repository;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.analyticssdk.ISAnalyticsDeviceStatus;
import com.ironsource.analyticssdk.ISAnalyticsUtils;
import com.ironsource.analyticssdk.model.DeviceInfo;

public class ISAnalyticsDeviceInfoRepository {

    public ISAnalyticsDeviceInfoRepository(){

    }

    /**
     * Does not set advId or advIdType, so those keep their DeviceInfo defaults ("0" and null)
     * unless the caller fills them in.
     */
    public DeviceInfo getDeviceData(Context context){
        //creating a new instance of DeviceInfo
        DeviceInfo deviceInfo = new DeviceInfo();
        //filling in the device values

        deviceInfo.deviceOS = ISAnalyticsDeviceStatus.getDeviceOs();
        deviceInfo.deviceOSVersion = nullIfEmpty(ISAnalyticsDeviceStatus.getCombinedAndroidVersion());
        deviceInfo.connectionType = nullIfEmpty(ISAnalyticsUtils.getConnectionType(context));
        deviceInfo.deviceLanguage = nullIfEmpty(ISAnalyticsDeviceStatus.getLanguage());
        deviceInfo.deviceMake = nullIfEmpty(ISAnalyticsDeviceStatus.getDeviceOEM());
        deviceInfo.deviceModel = nullIfEmpty(ISAnalyticsDeviceStatus.getDeviceModel());
        deviceInfo.carrier = nullIfEmpty(ISAnalyticsDeviceStatus.getMobileCarrier(context));
        deviceInfo.isoCountryCode = nullIfEmpty(ISAnalyticsDeviceStatus.getMobileCountryCodeISO(context));
        deviceInfo.timeZone = nullIfEmpty(ISAnalyticsDeviceStatus.getDeviceTimeZoneId());
        // The int fields cannot be null, so they skip the blank-to-null step and keep whatever the
        // helper returns.
        deviceInfo.gmtMinOffset = ISAnalyticsDeviceStatus.getDeviceTimeZoneOffsetInMinutes();
        deviceInfo.countryCode = ISAnalyticsUtils.getNetworkMCC(context);
        deviceInfo.networkCode = ISAnalyticsUtils.getNetworkMNC(context);
        //returning newly built 'deviceInfo' instance
        return deviceInfo;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so "" and null both come back as null and
     * "en" comes back unchanged.
     */
    private String nullIfEmpty(String data){
        if(!TextUtils.isEmpty(data)) {
            return data;
        }
        return null;
    }
}
