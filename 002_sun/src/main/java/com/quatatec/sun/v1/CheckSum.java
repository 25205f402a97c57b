package com.quatatec.sun.v1;

public class CheckSum {
    /**
     * Keyed by Ice type id, for example "::common::Data". It is wrapped unmodifiable, so the table
     * cannot change after class initialization.
     */
    public static final java.util.Map<String, String> checksums;
    
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("::app::IShop", "b8d451941f687e43eee8dae776eef1d");
        map.put("::app::USee", "b99c2ba6dbd3c54a124adb93cf7ba8");
        map.put("::common::Data", "4f2feca098a5ee91fdd877ce934c4a");
        map.put("::common::DataBox", "b23b52567fb7c44c9981b6650f4f05c");
        map.put("::common::DataDict", "55be8ddab31491f162a19b289a8c2f");
        map.put("::common::GenericException", "1cacd4555c577cafc56ad76a8e610da");
        map.put("::common::Ident", "da7aac8e5ff9f9dab5bc117b3c9fdcd");
        map.put("::common::Sign", "31bbb7855f235c01165cee1212e70");
        map.put("::common::Status", "b7e7c2b7ebb575885253d913ead7e188");
        map.put("::common::ValueType", "bd9fb1ae4d97b986176daf96f4517");
        map.put("::etl::Satellite", "a88a47eca3d7ec46e8336badd1bebe3");
        checksums = java.util.Collections.unmodifiableMap(map);
    }
}
