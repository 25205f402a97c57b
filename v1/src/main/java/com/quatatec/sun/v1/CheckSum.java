/*
 * Holds a fixed, read-only table that maps Ice type ids in the '::module::Name' form to checksum
 * strings, built once when the class is first loaded.
 */
package com.quatatec.sun.v1;

public class CheckSum
{
    public static final java.util.Map<String, String> checksums;

    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        // Keys use the same form as ice_staticId, so '::log::Common' below is the id Common
        // declares; the ::api, ::cms and ::log Common entries hold one identical checksum string.
        m.put("::api::Common", "23fba598e3431536ded5812a1561a8c");
        m.put("::app::IShop", "b8d451941f687e43eee8dae776eef1d");
        m.put("::app::USee", "b99c2ba6dbd3c54a124adb93cf7ba8");
        m.put("::cms::Common", "23fba598e3431536ded5812a1561a8c");
        m.put("::common::Data", "4f2feca098a5ee91fdd877ce934c4a");
        m.put("::common::DataBox", "b23b52567fb7c44c9981b6650f4f05c");
        m.put("::common::DataDict", "55be8ddab31491f162a19b289a8c2f");
        m.put("::common::GenericException", "1cacd4555c577cafc56ad76a8e610da");
        m.put("::common::Ident", "da7aac8e5ff9f9dab5bc117b3c9fdcd");
        m.put("::common::Sign", "31bbb7855f235c01165cee1212e70");
        m.put("::common::Status", "b7e7c2b7ebb575885253d913ead7e188");
        m.put("::common::ValueType", "bd9fb1ae4d97b986176daf96f4517");
        m.put("::db::HBase", "d88bc24f1b4ec33b53177ddd79c07070");
        m.put("::etl::Satellite", "a88a47eca3d7ec46e8336badd1bebe3");
        m.put("::log::Common", "23fba598e3431536ded5812a1561a8c");
        // The map is wrapped unmodifiable only after it is filled, so a later put on checksums
        // throws UnsupportedOperationException.
        checksums = java.util.Collections.unmodifiableMap(m);
    }
}
