/*
 * Part of the backend replacement (see BackendServer): the pictures its Baidu OCR stand-in can read.
 * The stand-in can't read printed text, so a card's text (UTF-8, usually a JSON object of the
 * card's fields) is drawn into the picture as a plain strip of 8-pixel squares, 64 to a row: a
 * black square is a 1 bit; the first 16 bits give the text's length in bytes. The squares survive
 * the app's re-encoding (CompressImageUtil turns every picked picture into a JPEG).
 */
package com.sydavel.fbb.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class CardPicture {
    private static final int SQUARE = 8;
    private static final int COLUMNS = 64;

    private CardPicture() {
    }

    /** A PNG picture of a card showing the text. */
    public static byte[] draw(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int bits = 16 + data.length * 8;
        int rows = (bits + COLUMNS - 1) / COLUMNS;
        BufferedImage image = new BufferedImage(COLUMNS * SQUARE, rows * SQUARE, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < rows * COLUMNS; i++) {
            int color = i < bits && bit(data, i) ? 0x000000 : 0xffffff;
            for (int y = 0; y < SQUARE; y++) {
                for (int x = 0; x < SQUARE; x++) {
                    image.setRGB(i % COLUMNS * SQUARE + x, i / COLUMNS * SQUARE + y, color);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The text the picture shows, or null when it is no picture or shows none. */
    public static String read(byte[] picture) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (image == null || image.getWidth() != COLUMNS * SQUARE) {
            return null;
        }
        int squares = image.getHeight() / SQUARE * COLUMNS;
        int length = 0;
        for (int i = 0; i < 16 && i < squares; i++) {
            length = length << 1 | (black(image, i) ? 1 : 0);
        }
        if (squares < 16 || 16 + length * 8 > squares) {
            return null;
        }
        byte[] data = new byte[length];
        for (int i = 0; i < length * 8; i++) {
            if (black(image, 16 + i)) {
                data[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    private static boolean bit(byte[] data, int i) {
        return i < 16 ? (data.length >> (15 - i) & 1) == 1 : (data[(i - 16) / 8] >> (7 - (i - 16) % 8) & 1) == 1;
    }

    private static boolean black(BufferedImage image, int i) {
        int rgb = image.getRGB(i % COLUMNS * SQUARE + SQUARE / 2, i / COLUMNS * SQUARE + SQUARE / 2);
        return ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 < 128;
    }
}
