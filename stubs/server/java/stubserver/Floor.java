// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * The physical floor of one site (ground truth used for collisions and for map creation) plus the
 * helpers that turn an occupancy grid into the files the app reads from a map zip.
 *
 * Units follow the app: world coordinates in millimetres, headings in degrees, Resolution in
 * mm per pixel (MapView.setResolution divides by 1000). Grid values follow MapLoaderKt: 0 obstacle,
 * 255 free, 128 unknown. World (x, y) maps to pixel (x - ox) / res and H - (y - oy) / res.
 */
final class Floor {
    static final int FREE = 255, WALL = 0, UNKNOWN = 128;
    static final int RES = 50;

    final String site;
    final int w, h, ox, oy;
    final byte[] truth;
    /** Named dots of this floor: {name, type, x, y, t}; type 1 charge, 2 anchor, 3 other. */
    final List<Object[]> dots = new ArrayList<>();

    private Floor(String site, int w, int h) {
        this.site = site;
        this.w = w;
        this.h = h;
        this.ox = -1000;
        this.oy = -1000;
        this.truth = new byte[w * h];
        java.util.Arrays.fill(truth, (byte) UNKNOWN);
    }

    static Floor create(String site) {
        switch (site) {
            case "warehouse": return warehouse();
            case "studio": return studio();
            default: return office();
        }
    }

    private static Floor office() {
        Floor f = new Floor("office", 240, 180);
        f.room(10, 10, 229, 169);
        f.wall(120, 10, 121, 100); f.free(120, 60, 121, 78);      // wall with a door
        f.wall(10, 100, 90, 101); f.free(40, 100, 58, 101);
        f.wall(150, 120, 229, 121); f.free(180, 120, 198, 121);
        f.wall(150, 30, 172, 46);                                  // meeting table
        f.wall(40, 130, 60, 150);                                  // cabinet
        f.wall(200, 60, 215, 90);                                  // pantry counter
        f.dot("Dock", 1, 20, 160, 0);
        f.dot("Reception", 2, 60, 60, 90);
        f.dot("Meeting Room", 3, 160, 70, 180);
        f.dot("Pantry", 3, 190, 150, 0);
        f.dot("Lobby", 3, 90, 140, 270);
        return f;
    }

    private static Floor warehouse() {
        Floor f = new Floor("warehouse", 300, 200);
        f.room(10, 10, 289, 189);
        for (int k = 0; k < 4; k++) f.wall(60 + k * 50, 40, 70 + k * 50, 150);   // shelf rows
        f.dot("Dock", 1, 25, 170, 0);
        f.dot("Dock 2", 1, 35, 170, 0);                            // second charger: the app offers a choice
        f.dot("Gate", 2, 30, 40, 90);
        f.dot("Aisle 1", 3, 90, 100, 90);
        f.dot("Aisle 3", 3, 190, 100, 90);
        f.dot("Packing", 3, 265, 170, 0);
        return f;
    }

    private static Floor studio() {
        Floor f = new Floor("studio", 160, 120);
        f.room(10, 10, 149, 109);
        f.wall(70, 50, 90, 60);
        f.dot("Dock", 1, 20, 100, 0);
        f.dot("Door", 2, 130, 20, 180);
        f.dot("Desk", 3, 40, 30, 90);
        return f;
    }

    // ------------------------------------------------------------------ drawing helpers (pixels)

    private void fill(int x0, int y0, int x1, int y1, int v) {
        for (int y = Math.max(0, y0); y <= Math.min(h - 1, y1); y++)
            for (int x = Math.max(0, x0); x <= Math.min(w - 1, x1); x++) truth[y * w + x] = (byte) v;
    }

    private void room(int x0, int y0, int x1, int y1) {
        fill(x0, y0, x1, y1, WALL);
        fill(x0 + 2, y0 + 2, x1 - 2, y1 - 2, FREE);
    }

    private void wall(int x0, int y0, int x1, int y1) { fill(x0, y0, x1, y1, WALL); }

    private void free(int x0, int y0, int x1, int y1) { fill(x0, y0, x1, y1, FREE); }

    private void dot(String name, int type, int px, int py, int t) {
        dots.add(new Object[]{name, type, worldX(px + 0.5), worldY(py + 0.5), t});
    }

    // ------------------------------------------------------------------ coordinates

    int worldX(double px) { return (int) Math.round(px * RES + ox); }

    int worldY(double py) { return (int) Math.round((h - py) * RES + oy); }

    int col(double x) { return (int) Math.floor((x - ox) / RES); }

    int row(double y) { return (int) Math.floor(h - (y - oy) / RES); }

    static int cell(byte[] grid, int w, int h, int c, int r) {
        if (c < 0 || r < 0 || c >= w || r >= h) return UNKNOWN;
        return grid[r * w + c] & 0xff;
    }

    int truthAt(double x, double y) { return cell(truth, w, h, col(x), row(y)); }

    boolean passable(double x, double y) { return truthAt(x, y) == FREE; }

    /** Copies what a sensor at (x, y) sees into grid: rays stop at the first obstacle. */
    void reveal(byte[] grid, double x, double y, double rangeMm) {
        int c0 = col(x), r0 = row(y);
        int steps = (int) (rangeMm / RES);
        for (int a = 0; a < 360; a += 2) {
            double dx = Math.cos(Math.toRadians(a)), dy = Math.sin(Math.toRadians(a));
            for (int s = 0; s <= steps; s++) {
                int c = (int) Math.round(c0 + dx * s), r = (int) Math.round(r0 - dy * s);
                if (c < 0 || r < 0 || c >= w || r >= h) break;
                int v = truth[r * w + c] & 0xff;
                grid[r * w + c] = (byte) v;
                if (v != FREE) break;
            }
        }
    }

    // ------------------------------------------------------------------ map files

    static byte[] png(byte[] grid, int w, int h, int scaleDown) {
        int tw = Math.max(1, w / scaleDown), th = Math.max(1, h / scaleDown);
        BufferedImage img = new BufferedImage(tw, th, BufferedImage.TYPE_BYTE_GRAY);
        WritableRaster r = img.getRaster();
        for (int y = 0; y < th; y++)
            for (int x = 0; x < tw; x++) r.setSample(x, y, 0, grid[(y * scaleDown) * w + x * scaleDown] & 0xff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    Map<String, Object> configJson(long stamp) {
        return Json.obj("OriginPose", Json.obj("x", ox, "y", oy), "Resolution", RES, "TimeStamp", stamp,
                "TransformPose", Json.obj("x", 0, "y", 0, "t", 0), "Version", 1);
    }

    /** A map zip as the app unpacks it: map.png, config.json, function.json and work.json. */
    byte[] zip(byte[] grid, List<Map<String, Object>> dotsJson, List<Map<String, Object>> forbidden, long stamp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bos)) {
            entry(z, "map.png", png(grid, w, h, 1));
            entry(z, "config.json", Json.write(configJson(stamp)).getBytes(StandardCharsets.UTF_8));
            if (dotsJson != null) {
                entry(z, "function.json", Json.write(Json.obj("ForbiddenArea", forbidden, "ForbiddenLine", new ArrayList<>(),
                        "SlowArea", new ArrayList<>(), "TimeStamp", stamp, "Version", 1)).getBytes(StandardCharsets.UTF_8));
                entry(z, "work.json", Json.write(Json.obj("GoalWithHeading", dotsJson, "TimeStamp", stamp, "Version", 1))
                        .getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    private static void entry(ZipOutputStream z, String name, byte[] data) throws IOException {
        z.putNextEntry(new ZipEntry(name));
        z.write(data);
        z.closeEntry();
    }
}
