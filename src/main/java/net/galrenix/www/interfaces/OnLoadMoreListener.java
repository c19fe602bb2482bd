/*
 * Single no-argument callback used to request the next page of a list.
 */
package net.galrenix.www.interfaces;

/**
 * 리스트 끝에 닿았을 때 다음 페이지를 요청한다.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
