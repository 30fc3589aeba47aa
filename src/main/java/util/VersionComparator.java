package util;

/**
 * Compares dotted version names ("22.0.22") part by part as numbers; a missing part counts as 0.
 */
public class VersionComparator {

    /**
     * 1 when a is newer than b, -1 when older, 0 when the same. A null or empty version is older
     * than any other; a part that is not a number counts as 0.
     */
    public static int compareVersion(String a, String b) {
        boolean noA = a == null || a.isEmpty();
        boolean noB = b == null || b.isEmpty();
        if (noA || noB) {
            return noA == noB ? 0 : (noA ? -1 : 1);
        }
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? part(pa[i]) : 0;
            long y = i < pb.length ? part(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long part(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
