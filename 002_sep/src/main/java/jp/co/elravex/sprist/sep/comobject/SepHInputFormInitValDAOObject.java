package jp.co.elravex.sprist.sep.comobject;

public class SepHInputFormInitValDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
