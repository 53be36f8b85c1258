/*
 * Unpacks a zip archive into a target directory, optionally keeping only the entries under a
 * filter prefix and renaming that prefix to a mask. For each file entry, restore reads the whole
 * entry into memory, passes it through the subclass's CodeChange hook, reports the output path to
 * the Owner if one is set, and then writes the file. Entries that would resolve outside the target
 * directory are skipped. Set the filter, mask and owner before calling restore, which stops and
 * returns false at the first failure and leaves earlier output in place.
 */
package common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ExpFile
{
	private ZipFile zip;
	private String filter = new String("");
	private String mask = new String("");
	private Installer Owner = null;
	public ExpFile( String filename ) throws IOException
	{
		File f = new File( filename );
		if( !f.exists() )
		{
			// Only when the given path does not exist are backslashes swapped for the platform
			// separator, so on Unix "a\b.zip" is retried as "a/b.zip".
			filename = filename.replace( '\\', System.getProperty("file.separator").charAt(0) );
		}
		try
		{
			zip = new ZipFile( filename );
		}
		catch( IOException e )
		{
			// The original exception is replaced by one that names the file.
			throw new IOException( filename + " : File Not Found" );
		}
	}
	public void setOwner( Installer o )
	{
		Owner = o;
	}
	public boolean restore( String path )
	{
		// Holds the last good entry name for the error message, and stays "-1" if the first entry
		// fails.
		String prev = "-1";
		Enumeration e = zip.entries();
		while(e.hasMoreElements())
		{
			ZipEntry entry = zip.getEntry( e.nextElement().toString() );
			String name;
			try
			{
				name = entry.toString();
			}
			catch( Exception ex )
			{
				System.out.println("Error! : " + zip.getName() + " : " + path + " : " + prev + " : " + filter );
				return false;
			}
			prev = name;
			if( filter.length()>0 )
			{
				int idx;
				// An entry is kept only if it starts with the filter and is either exactly the
				// filter or continues with '/'. With filter "data" and mask "out", "data/x.txt"
				// becomes "out/x.txt", "database/x" is skipped because the character at index 4 is
				// 'b', and "lib/data/x" is skipped because the index is not 0.
				if( ((idx=name.indexOf(filter))!=0)
					||
					( (name.length()>filter.length()) && (name.charAt(filter.length())!='/') ) )
				{
					continue;
				}
				// 最初を検出...
				name = mask+name.substring(filter.length());
			}
			File file = new File( path, name );
			try
			{
				// Compares canonical paths, so a name containing "../" that leaves the target
				// directory is skipped rather than written.
				if( !isInside( new File( path, "" ), file ) )
				{
					continue;
				}
			}
			catch( IOException ex )
			{
				return false;
			}
			if( entry.isDirectory() )
			{
				if( !file.exists() && !( file.mkdirs() ) )
				{
					return false;
				}
			}
			else
			{
				// The parent directory is created first, because an archive may list a file before
				// its directory entry.
				File dir = new File( file.getParent() );
				if( !dir.exists() && !( dir.mkdirs() ) )
				{
					return false;
				}
				byte[] bBuf = read(entry);
				if( bBuf==null ) { return false; }
				if( bBuf!=null )
				{
					// The subclass may return different bytes, and those bytes are what gets
					// written.
					bBuf = CodeChange( file, bBuf );
					if( Owner!=null ) { Owner.OutputLabel( file.getAbsolutePath() ); }
					if( !write( file, bBuf ) ) { return false; }
				}
			}
		}
		return true;
	}
	private static boolean isInside( File base, File file ) throws IOException
	{
		String b = base.getCanonicalPath();
		String f = file.getCanonicalPath();
		// The separator is appended so that a base of "/opt/app" does not match "/opt/app2/x".
		String prefix = b.endsWith( File.separator ) ? b : b + File.separator;
		return f.equals( b ) || f.startsWith( prefix );
	}
	public abstract byte[] CodeChange( File file, byte[] bBuf );
	public byte[] read( ZipEntry entry )
	{
		byte[] bBuf = null;
		try
		{
			if(entry==null) { return null; }
			InputStream ozIn = zip.getInputStream(entry);
			// The buffer is sized from the size recorded in the entry and cast to int.
			int iFSize = (int)entry.getSize();
			bBuf = new byte[iFSize];
			int len;
			// Each pass reads into the unfilled part of the buffer and shrinks the remaining
			// count. The loop stops when read returns 0 or -1.
			for( int offset=0;(len=ozIn.read(bBuf,offset,iFSize))>0;offset+=len,iFSize-=len)
			{
			}
			ozIn.close();
		}
		catch(FileNotFoundException e)
		{
			return null;
		}
		catch(IOException e)
		{
			return null;
		}
		return bBuf;
	}
	public boolean write( File fOut, byte[] bBuf )
	{
		try
		{
			FileOutputStream oFOut = new FileOutputStream(fOut);
			oFOut.write(bBuf);
			oFOut.close();
		}
		catch(FileNotFoundException e)
		{
			return false;
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}
	/**
	 * The getters and setters copy strings, so callers never share the stored instances.
	 */
	public String getFilter() { return new String(filter); }
	public String getMask() { return new String(mask); }
	public void setFilter( String value ) { filter = new String( value ); }
	public void setMask( String value ) { mask = new String( value ); }
}
