package app.ads.helper;

public class VersionUtils {

    public static boolean isVersionLower(String source, String target) {
        String[] sou = source.split("\\.");
        String[] tar = target.split("\\.");
        try {
            // Parts are weighted 1000000, 1000 and 1, so "1.2.3" gives 1002003 and "1.10.0" stays
            // above "1.9.9". Fewer than three parts or a non-numeric part returns false.
            return Integer.valueOf(sou[0]) * 1000000 + Integer.valueOf(sou[1]) * 1000 + Integer.valueOf(sou[2]) < Integer.valueOf(tar[0]) * 1000000 + Integer.valueOf(tar[1]) * 1000 + Integer.valueOf(tar[2]);
        } catch (Exception e) {
            return false;
        }
    }

}
