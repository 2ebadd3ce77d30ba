package app.ads.helper;

public class VersionUtils {

    public static boolean isVersionLower(String source, String target) {
        String[] sou = source.split("\\.");
        String[] tar = target.split("\\.");
        try {
            // Parts are weighted 100, 10 and 1, so "1.2.3" gives 123. Fewer than three parts or a
            // non-numeric part returns false.
            return Integer.valueOf(sou[0]) * 100 + Integer.valueOf(sou[1]) * 10 + Integer.valueOf(sou[2]) < Integer.valueOf(tar[0]) * 100 + Integer.valueOf(tar[1]) * 10 + Integer.valueOf(tar[2]);
        } catch (Exception e) {
            return false;
        }
    }

}
