/*
 * Merges a family of .properties files for a base path into a single key table. The base file
 * loads first, then the language, language_country and language_country_variant files, so a more
 * specific file overwrites keys from a less specific one. Each suffix is tried as given and then
 * in lower case. If no file is found, keys come from a ResourceBundle on the class path named
 * after the file, and failing that a MissingResourceException is thrown.
 */
package common;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

public class FileResourceBundle
{
	private Hashtable hash = new Hashtable();
	final String ext = ".properties";

	public FileResourceBundle( String path )
	{
		Load( path, Locale.getDefault() );
	}
	public FileResourceBundle( String path, Locale locale )
	{
		Load( path, locale );
	}
	private void Load( String path, Locale locale )
	{
		String temp = "";
		boolean result = false;
		String ext = ".properties";

		/**
		 * デフォルト
		 */
		if( PropertyLoad( path ) ) result=true;

		/**
		 * 言語判定
		 * (en → EN enのケースがありうる。)
		 */
		temp = "_" + locale.getLanguage();
		// For path "msg" and locale en_US, this tries msg_en.properties, then msg_en_US.properties
		// or failing that msg_en_us.properties. With an empty variant it then tries
		// msg_en_US_.properties.
		if( PropertyLoad( path+temp ) )
		{
			result=true;
		}
		else if( PropertyLoad( path+temp.toLowerCase() ) )
		{
			result=true;
		}

		/**
		 * 地域判定
		 * (US → us usのケースがありうる。)
		 */
		temp =  temp + "_" + locale.getCountry();
		if( PropertyLoad( path+temp ) )
		{
			result=true;
		}
		else if( PropertyLoad( path+temp.toLowerCase() ) )
		{
			result=true;
		}

		/**
		 * その他
		 */
		temp =  temp + "_" + locale.getVariant();
		if( PropertyLoad( path+temp ) )
		{
			result=true;
		}
		else if( PropertyLoad( path+temp.toLowerCase() ) )
		{
			result=true;
		}

		// The fallback runs only if not one file loaded, including the base file.
		if( !result )
		{
			File f = new File( path );
			try
			{
				// getName strips the directory, so "conf/msg" is looked up as bundle "msg".
				ResourceBundle rb = ResourceBundle.getBundle( f.getName() );
				Enumeration e = rb.getKeys();
				while( e.hasMoreElements() )
				{
					String key = (String)e.nextElement();
					hash.put( key, rb.getString( key ) );
				}
			}
			catch( MissingResourceException e )
			{
				temp = path + ext;
				throw new MissingResourceException( "File Not Found ("+temp+")", this.getClass().
				getName(),"" );
			}
		}
	}
	private boolean PropertyLoad( String path )
	{
		// The extension is added here, so callers pass paths without ".properties".
		File f = new File( path+ext );
		/**
		 * ファイル存在確認
		 */
		if( !f.exists() )  return false;
		Properties prop = new Properties();
		try
		{
			/**
			 * ファイル読み込み
			 */
			FileInputStream in = new FileInputStream( f );
			prop.load( in );
		}
		catch( Exception e )
		{
			// A read failure counts as file not found. Nothing from that file reaches the table,
			// because keys are copied only after loading.
			return false;
		}
		Enumeration e = prop.propertyNames();
		while( e.hasMoreElements() )
		{
			String key = (String)e.nextElement();
			hash.put( key, prop.getProperty( key ) );
		}
		return true;
	}
	/**
	 * Unlike a lookup that returns null, an absent key raises MissingResourceException carrying
	 * that key.
	 */
	public String getString( String key ) throws MissingResourceException
	{
		if( hash.containsKey( key ) )
		{
			return (String)hash.get( key );
		}
		else
		{
			throw new MissingResourceException( "Key Not Found("+key+")",
			this.getClass().getName(),key );
		}
	}
	public Enumeration getKeys()
	{
		return hash.keys();
	}
}
