/*
 * Describes navigation from the articles screen to the article edit screen, carrying a single
 * Article. toArticleEdit creates the action, and its constructor rejects null before storing the
 * article in a map. getArguments writes the article into a Bundle as Parcelable or Serializable,
 * depending on the Article type. The action id and the article together define equality.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.articles;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class ArticlesDirections {
  /**
   * This is the only public entry point. Passing null throws IllegalArgumentException right away.
   */
  public static ArticleEditAction toArticleEdit(Article article) {
    return new ArticleEditAction(article);
  }

  public static class ArticleEditAction implements NavDirections {
    /**
     * The map always holds the article key with a non-null value once the constructor returns.
     */
    private final HashMap values = new HashMap();

    private ArticleEditAction(Article article) {
      if (article == null) {
        throw new IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.");
      }
      this.values.put("article", article);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (values.containsKey("article")) {
        Article article = (Article) values.get("article");
        // Parcelable types and null go in as Parcelable, other Serializable types as Serializable
        if (Parcelable.class.isAssignableFrom(Article.class) || article == null) {
          // The declared type decides the encoding. When Article implements Parcelable, every
          // article is stored as one, and the null test never matches because nulls were already
          // rejected.
          __outArguments.putParcelable("article", Parcelable.class.cast(article));
        } else if (Serializable.class.isAssignableFrom(Article.class)) {
          __outArguments.putSerializable("article", Serializable.class.cast(article));
        } else {
          // This is reached only if Article implements neither interface. Building the arguments
          // then always fails.
          throw new UnsupportedOperationException(Article.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_fragment_hp_prescription_articles_to_fragment_hp_prescription_article_edit;
    }

    public Article getArticle() {
      return (Article) values.get("article");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ArticleEditAction that = (ArticleEditAction) object;
      // Both sides always contain the key, so the result rests on the article comparison and the
      // action id.
      if (values.containsKey("article") != that.values.containsKey("article")) {
        return false;
      }
      if (getArticle() != null ? !getArticle().equals(that.getArticle()) : that.getArticle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, an article hash of 10 and an action id of 3 give 31*1+10=41, then
      // 31*41+3=1274.
      result = 31 * result + (getArticle() != null ? getArticle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHpPrescriptionArticlesToFragmentHpPrescriptionArticleEdit(actionId=" + getActionId() + "){"
          + "article=" + getArticle()
          + "}";
    }
  }
}
