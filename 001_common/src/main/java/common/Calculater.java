/*
 * Turns a logical condition string into postfix (reverse Polish) order with a recursive-descent
 * parser. getPostfix normalises the text and then loops over expression, which descends through
 * term and compare to factor: OR binds loosest, then AND, then the two comparisons. All four share
 * the tokenizer, the current Token, the output vector and the error flag as instance fields, so
 * one instance parses one string at a time. Operands are emitted as they are met, and each
 * operator is emitted after its right operand, so "a=1&b" gives a 1 = b &.
 */
package common;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 論理演算の解析クラス
 */
public class Calculater {

    private final String DEL = "()|&=!" ; //区切り
    private StringTokenizer st;
    private String Token;
    private Vector Postfix;
    private boolean Error;

    /**
     * 逆ポーランド演算子を得る
     *
     * @param value String  元の文字列
     * @return Vector       逆ポーランド演算子
     */
    public Vector getPostfix(String value){

        // 元の式の編集クリア
        value = StringReplace(value, " ", "");
        // StringTokenizer splits only on single characters, so the two-character operators are
        // folded first: "a!=b" becomes "a!b". Spaces are removed before this, so "a ! = b" folds
        // as well.
        value = StringReplace(value, "!=", "!");
        value = StringReplace(value, "==", "=");

        // Delimiters come back as tokens, so "(a=1|b=2)" yields ( a = 1 | b = 2 ).
        st = new StringTokenizer(value, DEL, true); // 区切り有り
        Postfix = new Vector();
        Error = false;
        getToken();
        // If expression stops on a token it cannot consume, such as a stray ")", the loop moves
        // past that token and starts a new expression.
        while (Token != ""){
            expression();
            getToken();
        }
        // Error is set only when a "(" has no matching ")", so null means unbalanced parentheses.
        if (Error == true){
            return null;
        }else{
            return Postfix;
        }
    }

    /**
     *  次の区切り文字を得る
     */
    private void getToken(){
        if (st != null){
            if (st.hasMoreTokens()){
                Token = st.nextToken();
            }else{
                Token = "";
            }
        }else{
            Token = "";
        }
    }

    /**
     * 論理演算子は"(", ")", ID
     */
    private void factor(){
        if (Token.equals("(")){
            getToken();
            expression();
            if(Token.equals(")")){
            getToken();
            }else{
                Error = true;
            }
        }else{
            // Any token that is not "(" is taken as an operand, including the empty token at end
            // of input.
            Postfix.add(Token);
            getToken();
        }
    }

    /**
     * 比較演算子は"!"(不等)と"="(等号)
     */
    private void compare(){

        factor();
        while (true){
            if (Token.equals("!")){
                getToken();
                factor();
                Postfix.add("!");
            }else if (Token.equals("=")){
                getToken();
                factor();
                Postfix.add("=");
            }else{
                break;
            }
        }
    }

    /**
     * AND演算子は"&"のみ
     */
    private void term(){

        compare();
        while (Token.equals("&")){
            getToken();
            compare();
            Postfix.add("&");
        }
    }

    /**
     * OR演算子は "|"のみ
     */
    private void expression(){

        term();
        while (Token.equals("|")){
            getToken();
            term();
            Postfix.add("|");
        }
    }

    /**
     * 文字列置換
     *
     * @param text String       対象の文字列
     * @param oldstr String     置換前文字列
     * @param newstr String     置換後文字列
     * @return String           置換後文字列
     */
    public String StringReplace(String text, String oldstr, String newstr){

        int idx;
        int start=0;
        String res = "";

        // With an empty oldstr, indexOf would keep matching at start, so the text is returned
        // unchanged instead.
        if(oldstr.length()==0){
            return text;
        }
        // Scanning resumes after each match, so replaced text is never rescanned: "aaa" with "aa"
        // to "b" gives "ba".
        while((idx = text.indexOf(oldstr, start)) != -1){
            res += text.substring(start, idx);
            res += newstr;
            start = idx + oldstr.length();
        }
        res += text.substring(start);

        return res;
    }
}
