/*
 * Writes a zip archive at a given path, one entry at a time. Calls must go open, then any number
 * of addEntry calls, then close; addEntry before open only logs an error.
 */
package com.telvovia.stbemu.archive;

import com.telvovia.stbemu.logging.TagLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipWriter
{
	private final static TagLogger log = TagLogger.create(ZipWriter.class);

	private ZipOutputStream zipStream = null;
	private String path = null;

	public ZipWriter(final String path)
	{
		this.path = path;
	}

	public void open() throws FileNotFoundException
	{
		zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(path)));
	}

	public void close() throws IOException
	{
		if (zipStream != null)
			zipStream.close();
	}

	public void addEntry(final String entryName, final InputStream stream) throws IOException
	{
		if (zipStream != null)
		{
			byte data[] = new byte[2048];
			BufferedInputStream srcStream = new BufferedInputStream(stream, 2048);
			// Only the text after the last slash becomes the entry name, so "a/b/c.txt" is stored
			// as "c.txt" and the archive is flat; a name without a slash gives lastIndexOf -1 and
			// is kept whole.
			ZipEntry entry = new ZipEntry(entryName.substring(entryName.lastIndexOf("/") + 1));
			int count;

			zipStream.putNextEntry(entry);

			// Copies in 2048-byte chunks until read returns -1, writing only the count actually
			// read.
			while ((count = srcStream.read(data, 0, 2048)) != -1)
				zipStream.write(data, 0, count);

			// Closing the buffered wrapper also closes the caller's stream.
			srcStream.close();
		}
		else
			log.error("Output stream not opened");
	}
}
