package application.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for the office application: unit conversions and downloads. */
public class Utilities
{
	/** Unit 2 is the point; every other unit is taken as pixels already. */
	public static float changeToPixels(int unit, int value) {
		return unit == 2 ? value * 96f / 72f : value;
	}

	public static float centimeterToPoint(float centimeters) {
		return centimeters * 72f / 2.54f;
	}

	/** Saves what the URL answers in a new temporary folder, under the URL's file name; returns its path. */
	public String download(String url) {
		try(InputStream in = new URL(url).openStream()) {
			String name = url.replaceAll("[?#].*", "").replaceAll(".*/", "");
			Path file = Files.createTempDirectory("download").resolve(name.isEmpty() ? "download" : name);
			Files.copy(in, file);
			return file.toString();
		}
		catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
