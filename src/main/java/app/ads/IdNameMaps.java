/*
 * Three shared, mutable static maps from integer keys to names, created empty.
 */
package app.ads;

import java.util.HashMap;

public class IdNameMaps {

    public static HashMap<Integer, String> nameById = new HashMap();
    public static HashMap<Integer, String> nameByCode = new HashMap();
    public static HashMap<Integer, String> nameByType = new HashMap();
}
