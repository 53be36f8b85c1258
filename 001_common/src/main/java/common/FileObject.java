/*
 * A File subclass that adds recursive listing and reads or writes a whole file as bytes or as a
 * string. lists returns only regular-file paths and walks every subdirectory depth-first. entries
 * returns each immediate child, including directories, followed by the files beneath that child.
 * Strings use either the platform default charset or a named encoding.
 */
package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class FileObject extends File
{
	public FileObject( String sFName ) { super( sFName ); }
	public FileObject( String sPName, String sFName ) { super( sPName, sFName ); }
	public FileObject( File oParent, String sFName ) { super( oParent, sFName ); }
	public Vector lists()
	{
		Vector buf = new Vector();
		String[] members = this.list();
		// list() returns null when this is not a directory or cannot be read, so an empty Vector
		// is returned.
		if( members==null) { return buf; }
		for( int idx=0; idx<members.length; idx++ )
		{
			FileObject child = new FileObject( this, members[idx] );
			if( child.isDirectory() )
			{
				// Only the files below a subdirectory are added, not the subdirectory's own path.
				buf.addAll( child.lists() );
			}
			else if( child.isFile() )
			{
				buf.add( child.getPath() );
			}
		}
		return buf;
	}
	public Vector entries()
	{
		Vector buf = new Vector();
		String[] members = this.list();
		if( members==null) { return buf; }
		for( int idx=0; idx<members.length; idx++ )
		{
			FileObject child = new FileObject( this, members[idx] );
			// For d/sub/a.txt and d/sub/deep/b.txt, this yields "d/sub", "d/sub/a.txt" and
			// "d/sub/deep/b.txt". "d/sub/deep" is not listed, because lists drops directories.
			buf.add( child.getPath() );
			if( child.isDirectory() )
			{
				buf.addAll( child.lists() );
			}
		}
		return buf;
	}
	public String readString() throws FileNotFoundException, IOException
	{
		return new String( getByteArray() );
	}
	public String readString( String sEnc )
		throws FileNotFoundException, IOException, UnsupportedEncodingException
	{
		return new String( getByteArray(), sEnc );
	}
	public byte[] getByteArray() throws FileNotFoundException, IOException
	{
		// The buffer size comes from length() cast to int, and one read call fills it.
		int iFSize = (int)length();
		FileInputStream oFIn = new FileInputStream( this );
		byte[] aBuf = new byte[iFSize];
		oFIn.read( aBuf );
		oFIn.close();
		return aBuf;
	}
	public void writeString( String value )
        throws FileNotFoundException, IOException
    {
		setByteArray( value.getBytes() );
	}
	public void writeString( String value, String sEnc )
		throws FileNotFoundException, IOException, UnsupportedEncodingException
	{
		setByteArray( value.getBytes( sEnc ) );
	}
	public void setByteArray( byte[] aBuf ) throws FileNotFoundException, IOException
	{
		// Opening the stream truncates any existing file, so the bytes replace its contents.
		FileOutputStream oFOut = new FileOutputStream( this );
		oFOut.write( aBuf );
		oFOut.close();
	}
}
