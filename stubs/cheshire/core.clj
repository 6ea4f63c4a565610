;; Stand-in for the cheshire library's cheshire.core, which no registry reachable here serves: only
;; generate-string, the one function this project calls, written through Jackson's JsonGenerator.
(ns cheshire.core
  (:require [cheshire.generate :as generate])
  (:import (com.fasterxml.jackson.core JsonFactory JsonGenerator)
           (java.io StringWriter)))

(defn- write [^JsonGenerator g obj]
  (cond
    (nil? obj) (.writeNull g)
    (instance? Boolean obj) (.writeBoolean g (boolean obj))
    (integer? obj) (.writeNumber g (str obj))
    (number? obj) (.writeNumber g (double obj))
    (string? obj) (.writeString g ^String obj)
    (keyword? obj) (.writeString g (name obj))
    (map? obj) (do (.writeStartObject g)
                   (doseq [[k v] obj]
                     (.writeFieldName g (if (keyword? k) (name k) (str k)))
                     (write g v))
                   (.writeEndObject g))
    (or (sequential? obj) (set? obj)) (do (.writeStartArray g)
                                          (doseq [x obj] (write g x))
                                          (.writeEndArray g))
    :else (if-let [encode (some (fn [[cls encode]] (when (instance? cls obj) encode)) @generate/encoders)]
            (encode obj g)
            (throw (IllegalArgumentException. (str "Cannot JSON encode object of " (class obj)))))))

(defn generate-string [obj]
  (let [out (StringWriter.)]
    (with-open [g (.createGenerator (JsonFactory.) out)]
      (write g obj))
    (str out)))
