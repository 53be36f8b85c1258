/*
 * Runs a console setup wizard over an ordered list of pages. start() steps an index through the
 * list: for each page it runs the default actions, shows the page unless it is a label page or not
 * in effect, then runs its after actions. An IOException from a page moves back to the previous
 * shown page, and an EOFException ends the run. After the last page it prints a summary of the
 * needed settings and asks for YES/NO; on YES it runs an Installer, whose notification exits the
 * program. setStartPage reads pages.size(), so call it after pages is filled and before start().
 */
package common;

import java.io.EOFException;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class SetupPage                implements Observer{

	protected String                   Title;
	/**
	 * Index of the page being processed; -1 means none yet, because start() increments before each
	 * get, so the first pass reads page 0.
	 */
	protected int       idx=-1;
	/**
	 * Pages in display order; start() and ConfigList cast each element to Page.
	 */
	public    Vector    pages=new Vector();
	private   FileResourceBundle    Res;
	private   SetupData Info;

	/**
	 * コンストラクタ
	 */

	public SetupPage(SetupData info,FileResourceBundle rb){
	    Info=info;
		Res=rb;
	}

	/**
	 * <p>タイトルを設定する。タイトルはバージョン情報、作業履歴等も含める。
	 *    タイトルはコンソールモードにおいても有効である。</p>
	 * @param title セットアップが提供するタイトルのベース部分。
	 */

    public void setTitle(String title){
        Title=title;
    }

    /**
     *  ページを順に表示し、最後に設定内容の確認とインストールを行う。
     */

	public void start(){

		//読み込んでいるページがない場合は何もしない

		if(pages.size()==0){
		    return;
		}

		System.out.println("");
		System.out.println(Title);
		System.out.println("");

		// Each pass handles one page: a normal pass moves one forward, and a back request rewinds
		// idx so that the next increment lands on the earlier shown page.
		while(true){
		    try{

            	//インデックス再設定&ページの表示

            	idx++;

            	Page p=(Page)pages.get(idx);

		        p.doDefActions();

		        boolean effect=p.isEffect();

		        // ページ種別4は表示しない
		        if((p.getPageType()!= Page.PM_LABEL)&& effect){
		        	p.Show();
		        }

		        p.doAfterActions();

		        //もし最終ページだった場合は内容のリスト表示と、インストール

		        if(idx==pages.size()-1){

		        	// Moves idx past the end, so a back request during the confirmation rewinds
		        	// from size and lands again on the last page if it is shown.
		        	idx++;

	            	if(pageSure()){
		                //インストーラを実行
	                    Execute();
		            }else{
		                System.out.println(Res.getString("echo.exit"));
		            }

		            //開始処理の終了
		        	return;
		        }


		    }catch(EOFException e){

		    	//入力が尽きた場合は中止する
		    	System.out.println(Res.getString("echo.exit"));
		    	return;

		    }catch(IOException e){

		    	//戻るボタンだった場合は表示されたページを一つ前に戻す
		        //表示されないページは飛ばす

		        while(true){

		            // EOFException is caught first because it is a subclass of IOException.
		            // Example: from idx 5, if pages 4 and 3 are label pages or not in effect and
		            // page 2 is shown, idx stops at 2 and drops to 1, and the next pass shows page
		            // 2.
		            idx--;
		            //0未満になったら一番最初のページに戻す
		        	if(idx<0){
		        		// No earlier shown page exists, so idx stays -1 and the next pass restarts
		        		// at page 0.
		        		break;
		        	}
		        	Page p=(Page)pages.get(idx);
		        	if(p.getPageType()==Page.PM_LABEL){
		        	    continue;
		        	}
			        if(!p.isEffect()){
			        	continue;
			        }
		        	idx--;
		        	break;
		        }
		    }
        }

	}

	/**
	 *  インストラクションの実行。
	 *  また、終了通知を受けるためオブザーバとして登録する
	 */

	protected void Execute(){

        Installer inst = new Installer(Info,Res);

        // Registered before execute() so that a notification raised during execution reaches
        // update().
        inst.addObserver(this);
        inst.execute();
	}

	/**
	 *  インストールの実行の確認を取る
	 */

	private boolean pageSure()
		throws IOException{

		System.out.println(Res.getString("echo.list"));
		System.out.println(ConfigList());

	    // ページ種別1でYES/NOの確認を表示する
	    Page pg=new Page(Page.PM_CHECK,Res.getString("echo.sure"),Res);
	    String str = pg.Show();

	    // Only the exact answer YES confirms; any other answer declines.
	    return str.equals("YES");
	}

	/**
	 *  設定内容のリストを返す
	 */

	private String ConfigList(){

	      String sep;

	      sep=System.getProperty("line.separator");

	      Info.getKeys();
	      String res="";
	      for(int i=0;i<pages.size();i++){
	    	  Page p=(Page)pages.elementAt(i);
	    	  String key=p.getKey();

	    	  // Only pages that report isNeed and carry a key are listed, each as a bracketed
	    	  // caption line followed by the page's display text.
	    	  if(p.isNeed() && key!=null){
	    		  Info.getInfo(key);

	    		  String disp;
	    		  try{
	    		      // The caption comes from the disp.<key> resource and falls back to the raw
	    		      // key when that resource is absent.
	    		      disp= Info.rb.getString("disp."+key);
	    		  }catch(MissingResourceException ee){
	    		      disp=key;
	    		  }
	    		  String line = "[ "+disp+" ]"+sep;
	    		  res += line;

	    		  line = p.getDispInfo() + sep;
	    		  res += line;
	    	  }
	      }
	      return res;
	}



    /**
     * オブザーバとして通知を受け、プログラムを終了する。
     */

    public void update(Observable o,Object arg){
		// Any notification from the observed Installer ends the JVM with status 0, whatever the
		// argument.
		System.exit(0);
    }

    /**
     * <p>スタートページを設定する。スタートページはリストの何番目を指すかを
     * しめす（つまり１〜）。インストーラーリソース内の順序ではないことに注意。</p>
     *
     * @param sp int スタートページのインデックス
     *
     */

    public void setStartPage(int sp){

        //start()で表示前に++されるため、番号から2を引いておく
        int count=pages.size();
        //もしリストの数より大きい場合は最大値を設定
        if(sp>count){
            idx=pages.size() - 2;
        }
        else{
            // Example: sp 3 gives idx 1, so start() first processes index 2, the third page; an sp
            // larger than the page count gives size-2, so the last page comes first.
            idx=sp-2;
        }
    }
}
