package com.elvevio.tokenize.wrapper.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads the settings file that TokenizeWrapper is built from.
 */
public class ConfigurationProperty {

	String configPath;

	public ConfigurationProperty(String configPath) {
		this.configPath = configPath;
	}

	/**
	 * A file that can't be read throws UncheckedIOException.
	 */
	public Properties loadProperties() {
		Properties prop = new Properties();
		try (InputStream in = new FileInputStream(configPath)) {
			prop.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + configPath, e);
		}
		return prop;
	}
}
