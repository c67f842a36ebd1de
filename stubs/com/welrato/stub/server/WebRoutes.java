/** Stand-in backend (the app's servers are not reachable): the web container, its JS bridges and push. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.welrato.stub.server.BackendStub.LEADER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.expired;
import static com.welrato.stub.server.BackendStub.ok;

final class WebRoutes {
    /** Where the web pages' photos go (CommunityConstants.getUrl()) and where they are served again. */
    static final String UPLOAD = "/backend/base-server/file/v2/upload/leaderApp/community/3";
    static final String UPLOADED = "/uploadfile/community/";
    static final String DOCS = "/uploadfile/docs/";
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private WebRoutes() {
    }

    static void register() {
        // Stock check: the warehouses of the signed-in user's stores, for the picker of the stock page.
        BackendStub.route(LEADER_APP + "leader-api/jxf/LDZWithData/GetWarehouse", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return BackendStub.ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("warehouses")) {
                JsonObject w = e.getAsJsonObject();
                if (u.getAsJsonArray("stores").contains(w.get("store"))) {
                    JsonObject r = new JsonObject();
                    r.add("WH_ID", w.get("id"));
                    r.add("WH_NAME", w.get("name"));
                    rows.add(r);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", 200);
            r.add("data", rows);
            return r;
        });

        // A photo or video a page hands up (also repair photos and the avatar): kept with its bytes, its address sent back.
        BackendStub.route(UPLOAD, c -> HomeRoutes.signedIn(c, u -> {
            String body = new String(c.raw, StandardCharsets.ISO_8859_1);
            Matcher m = FILE_NAME.matcher(body);
            if (!m.find()) {
                return BackendStub.fail(500, "500", "没有文件");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", data().nextId());
            f.addProperty("name", m.group(1));
            f.addProperty("size", c.raw.length);
            f.addProperty("bytes", Base64.getEncoder().encodeToString(VehicleRoutes.filePart(c)));
            f.add("user", u.get("id"));
            f.addProperty("url", c.abs(UPLOADED + f.get("id").getAsString() + "/" + m.group(1)));
            data().list("uploads").add(f);
            return ok(f.get("url"));
        }));
        BackendStub.routePrefix(UPLOADED, c -> data().find("uploads", "url", c.abs(c.path)) == null
                ? BackendStub.fail(404, "404", "文件不存在") : image(c));

        // PDF documents the pages open (setPDFURL): one page of text per entry of "pages".
        BackendStub.routePrefix(DOCS, c -> {
            JsonObject d = data().find("documents", "file", c.path.substring(DOCS.length()));
            return d == null ? BackendStub.fail(404, "404", "文件不存在") : pdf(d.getAsJsonArray("pages"));
        });
    }

    /** An image under /uploadfile/: an uploaded photo's own bytes, else a plain placeholder (the art is not here). */
    static byte[] image(Call c) throws java.io.IOException {
        JsonObject up = data().find("uploads", "url", c.abs(c.path));
        if (up != null && up.has("bytes")) {
            return Base64.getDecoder().decode(up.get("bytes").getAsString());
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, 0xB0BEC5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A plain PDF (ASCII only, so it travels as text) with one page per line of text. */
    static String pdf(JsonArray pages) {
        int n = pages.size();
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[3 + 2 * n];
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        String[] objects = new String[3 + 2 * n];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>";
        objects[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < n; i++) {
            String text = pages.get(i).getAsString().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
            objects[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>";
            objects[4 + 2 * i] = "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream";
        }
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }
}
