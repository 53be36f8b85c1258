/*
 * Builds a ZIP archive on disk. A constructor creates any missing parent directories and opens the
 * output chain, addZip and addZipFile calls then append entries, and close() must follow to finish
 * the archive. Files on disk go through the File overload of addZipFile, which turns backslashes
 * into '/' and reports each entry through the overridable PackInfo hook. Entries copied from
 * another ZIP file, and streams a caller passes in, go straight to the stream overload and skip
 * that hook.
 */
package common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * ZipPack
 * １．パックファイルをセットする。
 * ２．パックファイル名のエントリネームを調節し、指定する。（パックされるアイテム）
 * ３．パック
 * の順で動作する
 *
 * PackInfo(String,String) : ログへの出力更新用。必要に応じてoverrideする
 */
public class ZipPack {

  /**
   * ファイルパス区切り文字
   */
  private static final String FILE_SEPARATOR = String.valueOf(File.separatorChar);

  /**
   * Output chain of file, buffer and ZIP stream, opened by a constructor; every write goes through
   * zos.
   */
  FileOutputStream fos = null;
  BufferedOutputStream bos = null;
  ZipOutputStream zos = null;

  /**
   * パックするエントリごとに呼ばれる。必要に応じてoverrideする
   */

  public void PackInfo(String Entry,String file){

  }

  //コンストラクタ(WAR)

  public ZipPack(String war_file)
  	throws IOException{

      File output = new File(war_file);

      //パス生成
      File parent = output.getParentFile();
      // A failed mkdirs raises IOException before the output file is opened; a path with no parent
      // component is opened relative to the working directory.
      if(parent != null && !parent.isDirectory()){
          if(!parent.mkdirs()){//ディレクトリ生成
              throw new IOException(parent.getAbsolutePath()+": Creation of a directory went wrong.");
          }
      }

      //ファイルからbufferedOutputStreamを生成
      fos = new FileOutputStream(output);
      bos = new BufferedOutputStream(fos);
      zos = new ZipOutputStream(bos);
  }

  /**
   * コンストラクタ(WAR、追記mode)
   *
   * @param war_file String   生成するファイル
   * @param append   boolean true:追記
   *                         false：基本コンストラクタと同じ
   * @throws IOException
   */

  public ZipPack(String war_file, boolean append)
  	throws IOException{

      File output = new File(war_file);

      //パス生成
      File parent = output.getParentFile();
      if(parent != null && !parent.isDirectory()){
          if(!parent.mkdirs()){//ディレクトリ生成
              throw new IOException(parent.getAbsolutePath()+": Creation of a directory went wrong.");
          }
      }

      //ファイルからbufferedOutputStreamを生成
      fos = new FileOutputStream(war_file, append);
      bos = new BufferedOutputStream(fos);
      zos = new ZipOutputStream(bos);
  }

  /**
   * 各種ストリームのクローズ用メソッド
   */

  public void close(){

	  // Streams are closed outermost first; an IOException is swallowed and skips the closes after
	  // it. ZipOutputStream.close writes the archive directory, so the file is incomplete until
	  // this runs.
	  try{
		  if(zos!=null){
			  zos.close();
		  }
		  if(bos!=null){
			  bos.close();
		  }
		  if(fos!=null){
			  fos.close();
		  }
	  }catch(IOException e){
	      //ここで捕捉できない
	  }

  }

  /*
   * ZIPファイルの追加。 <br>
   *
   * pathがファイルならそのファイル、ディレクトリなら配下の全ファイルを追加する。
   *
   */

  public void addZip(String path, String prefix)
    throws FileNotFoundException, ZipException, IOException{
    prefix = prefix.trim();

    File inputPath = new File(path);
    // A missing path adds nothing and raises no error.
    if(inputPath.exists()){
      // ソースが存在する場合
      if(!inputPath.isFile()){
        // 階層ファイルの場合
        List view = getChildNodes(inputPath);
        Iterator iterator = view.iterator();
        while(iterator.hasNext()) {
          String inputFile = (String)(iterator.next());
          String pfx_name;
          if (prefix.length()==0) {
            pfx_name = inputFile;
          } else {
            // Example: a directory conf holding a.txt and sub/b.txt, with prefix WEB-INF, gives
            // the entries WEB-INF/a.txt and WEB-INF/sub/b.txt; the directory's own name is not
            // included.
            pfx_name = prefix + "/" + inputFile;
          }
          addZipFile(new File(inputPath, inputFile), pfx_name);
        }
        return;
      }else{
        // 単一ファイルの場合
        String pfx_name;
        if(prefix.length()==0){
          pfx_name = inputPath.getName();
        }else{
          pfx_name = prefix + "/" + inputPath.getName();
        }
        addZipFile(inputPath, pfx_name);
      }
    }
  }
  
  

  /*
   * ZIPファイルの追加。 <br>
   *
   * 後ろに"/"が付いていなければ単一ファイル、ついていれば階層ファイルの追加を行う。
   *
   * @param zip_file   読み込むZIPファイル
   * @param entry_name 取り出すエントリ名（空なら全エントリ）
   * @param prefix     パック先の接頭パス
   */
  public void addZip(String zip_file, String entry_name, String prefix)
    throws FileNotFoundException, ZipException, IOException{

  	prefix = prefix.trim();
    // A trailing '/' selects directory mode; otherwise entry_name must match a whole entry name.
    boolean isFile = !(entry_name.endsWith("/"));
    if(prefix.length() != 0) {
      // The prefix is applied only when entry_name is non-empty; an empty entry_name copies each
      // entry under its original name.
      prefix = prefix + "/";
    }

    File inputPath = new File(zip_file);
    if(inputPath.exists()) {
      // ZIPソース作成
      ZipFile input_zip = new ZipFile(inputPath);
      try {
        Enumeration e = input_zip.entries();

        while(e.hasMoreElements()){
          ZipEntry entry = (ZipEntry)e.nextElement();

          if(!entry.isDirectory()){

            String pfx_name = entry.getName();
            if(entry_name.length() > 0) {
              if(isFile) {
                if(!entry_name.equals(pfx_name)) {
                  continue;
                }
                int idx = entry_name.lastIndexOf("/");
                if(idx > 0) {
                  // Example: entry_name lib/x.jar with prefix WEB-INF is stored as WEB-INF/x.jar,
                  // dropping the source folders.
                  pfx_name = prefix + pfx_name.substring(idx+1);
                } else {
                  pfx_name = prefix + pfx_name;
                }
              } else {
                // Only entries whose names start with entry_name are copied, with that part
                // removed. Example: classes/ with prefix WEB-INF maps classes/a/B.class to
                // WEB-INF/a/B.class.
                int idx = pfx_name.indexOf(entry_name);
                if(idx != 0) {
                  continue;
                }
                pfx_name = prefix + pfx_name.substring(entry_name.length());
              }
            }

            addZipFile(input_zip.getInputStream(entry), pfx_name);
            // When a single file is named, the method stops after the first file entry it copies.
            // An empty entry_name copies every entry.
            if(isFile && entry_name.length() > 0){
              return;
            }
          }
        }
      } finally {
        // The finally block also closes the ZIP file after the early return for a single file and
        // after any copy failure.
        input_zip.close();
      }

    } else {
      // ソースが存在しない場合
      return;
    }
  }

  /*
   * ZIPファイルの追加。 <br>
   * 一つのファイルがあて先の名前で追加されるのみである。
   *
   * @param f    追加するファイル
   * @param name pack先のファイル名
   * @throws IOException
   */

  private void addZipFile(File f, String name)
  throws FileNotFoundException, ZipException, IOException{

      // The stream opened here is closed by the stream overload once the entry is written.
      FileInputStream fis = new FileInputStream(f);

      //ファイル名の調製
      name = name.replace('\\', '/');

      //PackInfoの呼び出し
      PackInfo(name,f.getAbsolutePath());

      //addZipFileの本体を呼び出す
      addZipFile(fis,name);

      //クローズはaddZipFileで行う

  }

  /**
   * Zipへの追加。
   * ストリームから追加する場合用
   *
   * @param in   InputStream 入力ストリーム（ファイルじゃなくてもよい）
   * @param name String      InputStreamのパック名、すなわちパック時のファイル名
   * @throws ZipException Zipの問題
   * @throws IOException   IOの問題
   */

  public void addZipFile(InputStream in, String name)
    throws ZipException, IOException{
    // The name is used as the entry path as given, so a name that was already added makes
    // putNextEntry throw ZipException. The finally block ends the entry and closes the input even
    // when the copy fails.
    BufferedInputStream bis = new BufferedInputStream(in);
    // エントリの設定
    ZipEntry entry = new ZipEntry(name);

    // Zip出力ストリームの設定
    zos.putNextEntry(entry);
    try {
      int data;

      while( (data = bis.read()) != -1) {
        zos.write(data);
      }
    }
    finally {
      // 出力ストリームのクローズ
      zos.closeEntry();
      bis.close();
    }
  }

  /* private メソッド。<br> */

  /**
   * @param dir 対象ディレクトリ
   * @return 配下の全ファイルの相対パスのリスト
   */
  private static List getChildNodes(File dir) {
    return getChildNodes(dir, "");
  }

  /**
   * @param dir    対象ディレクトリ
   * @param prefix 相対パスの接頭部
   * @return 配下の全ファイルの相対パスのリスト
   */
  private static List getChildNodes(File dir, String prefix) {

    List list = new ArrayList();
    int idx;

    // Only files are returned: a subdirectory contributes its contents under its name plus the
    // platform separator, and an empty directory contributes nothing.
    File[] nodes = dir.listFiles();

    for(idx=0; idx<nodes.length; idx++) {
      if(nodes[idx].isFile()) {
        list.add(prefix.concat(nodes[idx].getName()));
      } else {
        // 子供がいれば再帰的に呼び出す。
        list.addAll(getChildNodes(nodes[idx], prefix.concat(
          nodes[idx].getName()).concat(FILE_SEPARATOR)));
      }
    }
    return list;
  }

}
